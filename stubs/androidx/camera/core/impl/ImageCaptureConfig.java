// Stand-in for CameraX's ImageCaptureConfig: only the members this project's code calls.
package androidx.camera.core.impl;

public class ImageCaptureConfig implements UseCaseConfig {
    /** The option key of the capture mode (1 minimizes latency). */
    public static final Object OPTION_IMAGE_CAPTURE_MODE = "camerax.core.imageCapture.captureMode";

    /** The options this config was built from (empty when made without). */
    public final OptionsBundle options;

    public ImageCaptureConfig() {
        this(OptionsBundle.EMPTY_BUNDLE);
    }

    public ImageCaptureConfig(OptionsBundle options) {
        this.options = options;
    }
}
