// Stand-in for webview_flutter's AndroidWebkitLibraryPigeonInstanceManager: keeps Dart-created instances by identifier.
package io.flutter.plugins.webviewflutter;

import java.util.HashMap;
import java.util.Map;

public class AndroidWebkitLibraryPigeonInstanceManager {

    public final Map<Long, Object> instances = new HashMap<>();

    /** addDartCreatedInstance: keeps the instance under the identifier. */
    public void a(long identifier, Object instance) {
        instances.put(identifier, instance);
    }
}
