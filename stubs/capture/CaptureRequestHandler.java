// Stand-in for CameraX's single-image capture listener (image reader callback target): only the members this project's code calls.
package capture;

import androidx.camera.core.ImageCaptureException;

import camera.CapturedImage;

public interface CaptureRequestHandler {
    void onImage(CapturedImage image);

    void onFailure(ImageCaptureException error);
}
