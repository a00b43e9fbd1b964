// Stand-in for CameraX's StreamSharing use case (library code, not a job of this program): only the members this project's code calls.
package app.camera.tasks;

import androidx.camera.core.impl.f_2;
import androidx.camera.core.impl.g1_2;
import androidx.camera.core.impl.z0_2;

import camera.CameraUseCase;

public class SharedStreamUseCase extends CameraUseCase {

    public final ChildUseCaseAdapter childAdapter = new ChildUseCaseAdapter();

    public SharedStreamUseCase(g1_2 config) {
        super(config);
    }

    /** Drops the current shared pipeline. */
    public void clearPipeline() {
    }

    public z0_2 createPipeline(String cameraId, g1_2 config, f_2 spec) {
        return new z0_2();
    }
}
