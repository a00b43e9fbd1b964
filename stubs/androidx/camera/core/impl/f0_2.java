// Stand-in for a CameraX internal class (scrambled name; the image capture config): only the members this project's code calls.
package androidx.camera.core.impl;

public class f0_2 implements g1_2 {
    /** The option key of the capture mode (1 minimizes latency). */
    public static final Object b = "camerax.core.imageCapture.captureMode";

    /** The options this config was built from (empty when made without). */
    public final o0_2 options;

    public f0_2() {
        this(o0_2.c);
    }

    public f0_2(o0_2 options) {
        this.options = options;
    }
}
