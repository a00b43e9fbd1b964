// Stand-in for webview_flutter's AndroidWebkitLibraryPigeonProxyApiRegistrar: only the field this project's code reads.
package io.flutter.plugins.webviewflutter;

public class AndroidWebkitLibraryPigeonProxyApiRegistrar {

    /** The instance manager (an AndroidWebkitLibraryPigeonInstanceManager). */
    public Object instanceManager;
}
