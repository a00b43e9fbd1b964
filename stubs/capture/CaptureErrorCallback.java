// Stand-in for CameraX's TakePictureCallback: only the members this project's code calls.
package capture;

import androidx.camera.core.ImageCaptureException;

public interface CaptureErrorCallback {

    void onCaptureFailure(ImageCaptureException error);
}
