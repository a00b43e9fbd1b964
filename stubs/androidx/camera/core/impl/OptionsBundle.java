// Stand-in for CameraX's OptionsBundle: only the members this project's code calls.
package androidx.camera.core.impl;

public class OptionsBundle implements Config {
    public static final OptionsBundle EMPTY_BUNDLE = new OptionsBundle();

    public final java.util.Map<Object, Object> values = new java.util.LinkedHashMap<>();

    /** A bundle holding a copy of the given mutable options. */
    public static OptionsBundle from(MutableOptionsBundle options) {
        OptionsBundle bundle = new OptionsBundle();
        bundle.values.putAll(options.options);
        return bundle;
    }
}
