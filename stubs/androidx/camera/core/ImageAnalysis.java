// Stand-in for CameraX's ImageAnalysis use case (the camera device is not served here): only the members this project's code calls.
package androidx.camera.core;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;

import java.util.ArrayDeque;

public class ImageAnalysis extends UseCase {

    /** The surface the analysis frames are written to, or null when no pipeline is built. */
    public DeferrableSurface deferredSurface;
    /** Images waiting for the analyzer. */
    public final ArrayDeque<Object> imageQueue = new ArrayDeque<>();

    /** Guards the analyzer and its holder. */
    public final Object analysisLock = new Object();
    /** The analyzer (and its executor) that frames are handed to. */
    public final ImageAnalysisAbstractAnalyzer imageAnalysisAbstractAnalyzer = new ImageAnalysisAbstractAnalyzer();
    /** The analyzer set by the app, or null. */
    public app.dranolix.SwitchDispatcher subscribedAnalyzer;
    /** Whether an analyzer became active. */
    public boolean active;

    public ImageAnalysis(ImageAnalysisConfig config) {
        super(config);
    }

    /** Marks the use case active once it has an analyzer. */
    public void notifyActive() {
        this.active = true;
    }

    public SessionConfig.Builder createPipeline(String cameraId, ImageAnalysisConfig config, StreamSpec spec) {
        return new SessionConfig.Builder();
    }
}
