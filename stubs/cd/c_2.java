// Stand-in for webview_flutter's PigeonInstanceManager (scrambled name): keeps Dart-created instances by identifier.
package cd;

import java.util.HashMap;
import java.util.Map;

public class c_2 {

    public final Map<Long, Object> instances = new HashMap<>();

    /** addDartCreatedInstance: keeps the instance under the identifier. */
    public void a(long identifier, Object instance) {
        instances.put(identifier, instance);
    }
}
