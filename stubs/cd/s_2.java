// Stand-in for a webview_flutter class made from a channel name and its API (scrambled name): only the constructor this project's code calls.
package cd;

public class s_2 {

    public final String a;
    public final p b;

    public s_2(String channelName, p api) {
        this.a = channelName;
        this.b = api;
    }
}
