// Stand-in for CameraX's StreamSharing use case (library code, not a job of this program): only the members this project's code calls.
package app.camera.tasks;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.UseCaseConfig;

public class SharedStreamUseCase extends UseCase {

    public final ChildUseCaseAdapter childAdapter = new ChildUseCaseAdapter();

    public SharedStreamUseCase(UseCaseConfig config) {
        super(config);
    }

    /** Drops the current shared pipeline. */
    public void clearPipeline() {
    }

    public SessionConfig createPipeline(String cameraId, UseCaseConfig config, StreamSpec spec) {
        return new SessionConfig();
    }
}
