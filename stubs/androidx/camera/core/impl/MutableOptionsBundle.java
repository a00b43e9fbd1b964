// Stand-in for CameraX's MutableOptionsBundle: only the members this project's code calls.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableOptionsBundle {
    public final Map<Object, Object> options = new LinkedHashMap<>();

    /** A new empty bundle. */
    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    /** Inserts or replaces the value of one option. */
    public void insertOption(Object option, Object value) {
        options.put(option, value);
    }
}
