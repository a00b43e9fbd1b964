// Stand-in for CameraX's ImageAnalysis use case (the camera device is not served here): only the members this project's code calls.
package camera;

import androidx.camera.core.impl.c0_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.f_2;

import java.util.ArrayDeque;

public class AnalysisUseCase extends CameraUseCase {

    /** The surface the analysis frames are written to, or null when no pipeline is built. */
    public c0_2 deferredSurface;
    /** Images waiting for the analyzer. */
    public final ArrayDeque<Object> imageQueue = new ArrayDeque<>();

    /** Guards the analyzer and its holder. */
    public final Object lock = new Object();
    /** The analyzer (and its executor) that frames are handed to. */
    public final AnalyzerHolder analyzerHolder = new AnalyzerHolder();
    /** The analyzer set by the app, or null. */
    public app.dranolix.SwitchDispatcher analyzer;
    /** Whether an analyzer became active. */
    public boolean active;

    public AnalysisUseCase(e0_2 config) {
        super(config);
    }

    /** Marks the use case active once it has an analyzer. */
    public void notifyActive() {
        this.active = true;
    }

    public SessionConfigBuilder createPipeline(String cameraId, e0_2 config, f_2 spec) {
        return new SessionConfigBuilder();
    }
}
