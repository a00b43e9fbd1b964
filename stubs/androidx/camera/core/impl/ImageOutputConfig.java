// Stand-in for CameraX's ImageOutputConfig: the resolution-selector option and the config check.
package androidx.camera.core.impl;

public interface ImageOutputConfig {
    /** The option key of the resolution selector. */
    Object OPTION_RESOLUTION_SELECTOR = "camerax.core.imageOutput.resolutionSelector";

    /** Checks an output config; the stand-in accepts every config. */
    static void validateConfig(ImageOutputConfig config) {
        if (config == null) {
            throw new NullPointerException("config");
        }
    }
}
