// Stand-in for CameraX's Preview use case (the camera device is not served here): only the members this project's code calls.
package androidx.camera.core;

import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;

public class Preview extends UseCase {

    public Preview(PreviewConfig config) {
        super(config);
    }

    public SessionConfig.Builder createPipeline(String cameraId, PreviewConfig config, StreamSpec spec) {
        return new SessionConfig.Builder();
    }
}
