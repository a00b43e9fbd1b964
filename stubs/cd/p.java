// Stand-in for a webview_flutter pigeon API class (scrambled name): only the field this project's code reads.
package cd;

import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonProxyApiRegistrar;

public class p {

    public AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar;
}
