// Stand-in for a CameraX internal class (scrambled name; mutable options bundle): only the members this project's code calls.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class m0_2 {
    public final Map<Object, Object> options = new LinkedHashMap<>();

    /** A new empty bundle. */
    public static m0_2 e() {
        return new m0_2();
    }

    /** Inserts or replaces the value of one option. */
    public void j(Object option, Object value) {
        options.put(option, value);
    }
}
