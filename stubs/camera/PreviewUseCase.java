// Stand-in for CameraX's Preview use case (the camera device is not served here): only the members this project's code calls.
package camera;

import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.StreamSpec;

public class PreviewUseCase extends CameraUseCase {

    public PreviewUseCase(PreviewConfig config) {
        super(config);
    }

    public SessionConfigBuilder createPipeline(String cameraId, PreviewConfig config, StreamSpec spec) {
        return new SessionConfigBuilder();
    }
}
