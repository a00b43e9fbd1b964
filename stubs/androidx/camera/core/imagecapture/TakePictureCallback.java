// Stand-in for CameraX's TakePictureCallback: only the members this project's code calls.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;

public interface TakePictureCallback {

    void onCaptureFailure(ImageCaptureException error);
}
