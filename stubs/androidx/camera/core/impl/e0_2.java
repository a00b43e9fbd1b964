// Stand-in for a CameraX internal class (scrambled name; the image analysis config): only the members this project's code calls.
package androidx.camera.core.impl;

public class e0_2 implements g1_2 {
    /** The option key of the analysis back-pressure strategy (0 keeps only the latest frame). */
    public static final Object b = "camerax.core.imageAnalysis.backpressureStrategy";

    /** The options this config was built from (empty when made without). */
    public final o0_2 options;

    public e0_2() {
        this(o0_2.c);
    }

    public e0_2(o0_2 options) {
        this.options = options;
    }
}
