// Stand-in for CameraX's single-image capture listener (image reader callback target): only the members this project's code calls.
package capture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

public interface CaptureRequestHandler {
    void onImage(ImageProxy image);

    void onFailure(ImageCaptureException error);
}
