// Stand-in for a CameraX internal interface (scrambled name; ImageOutputConfig): the resolution-selector option and the config check.
package androidx.camera.core.impl;

public final class h0_2 {
    /** The option key of the resolution selector. */
    public static final Object u = "camerax.core.imageOutput.resolutionSelector";

    private h0_2() {
    }

    /** Checks an output config; the stand-in accepts every config. */
    public static void z(e0_2 config) {
        if (config == null) {
            throw new NullPointerException("config");
        }
    }
}
