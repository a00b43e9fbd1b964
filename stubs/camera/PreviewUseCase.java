// Stand-in for CameraX's Preview use case (the camera device is not served here): only the members this project's code calls.
package camera;

import androidx.camera.core.impl.f_2;
import androidx.camera.core.impl.p0_2;

public class PreviewUseCase extends CameraUseCase {

    public PreviewUseCase(p0_2 config) {
        super(config);
    }

    public SessionConfigBuilder createPipeline(String cameraId, p0_2 config, f_2 spec) {
        return new SessionConfigBuilder();
    }
}
