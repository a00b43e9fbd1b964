// Stand-in for CameraX's ImageAnalysisConfig: only the members this project's code calls.
package androidx.camera.core.impl;

public class ImageAnalysisConfig implements UseCaseConfig, ImageOutputConfig {
    /** The option key of the analysis back-pressure strategy (0 keeps only the latest frame). */
    public static final Object OPTION_BACKPRESSURE_STRATEGY = "camerax.core.imageAnalysis.backpressureStrategy";

    /** The options this config was built from (empty when made without). */
    public final OptionsBundle options;

    public ImageAnalysisConfig() {
        this(OptionsBundle.EMPTY_BUNDLE);
    }

    public ImageAnalysisConfig(OptionsBundle options) {
        this.options = options;
    }
}
