// Stand-in for webview_flutter's JavaScriptChannel, made from a channel name and its API: only the constructor this project's code calls.
package io.flutter.plugins.webviewflutter;

public class JavaScriptChannel {

    public final String javaScriptChannelName;
    public final cd.p api;

    public JavaScriptChannel(String javaScriptChannelName, cd.p api) {
        this.javaScriptChannelName = javaScriptChannelName;
        this.api = api;
    }
}
