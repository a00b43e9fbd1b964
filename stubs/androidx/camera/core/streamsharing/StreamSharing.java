// Stand-in for CameraX's StreamSharing use case (library code, not a job of this program): only the members this project's code calls.
package androidx.camera.core.streamsharing;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.UseCaseConfig;

public class StreamSharing extends UseCase {

    public final VirtualCameraAdapter virtualCameraAdapter = new VirtualCameraAdapter();

    public StreamSharing(UseCaseConfig config) {
        super(config);
    }

    /** Drops the current shared pipeline. */
    public void clearPipeline() {
    }

    public SessionConfig createPipeline(String cameraId, UseCaseConfig config, StreamSpec spec) {
        return new SessionConfig();
    }
}
