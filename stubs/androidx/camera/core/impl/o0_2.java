// Stand-in for a CameraX internal class (scrambled name; an options bundle): only the members this project's code calls.
package androidx.camera.core.impl;

public class o0_2 implements a0_2 {
    public static final o0_2 c = new o0_2();

    public final java.util.Map<Object, Object> values = new java.util.LinkedHashMap<>();

    /** A bundle holding a copy of the given mutable options. */
    public static o0_2 a(m0_2 options) {
        o0_2 bundle = new o0_2();
        bundle.values.putAll(options.options);
        return bundle;
    }
}
