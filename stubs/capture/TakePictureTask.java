// Stand-in for CameraX's ProcessingRequest (take-picture step): only the field this project's code reads.
package capture;

import androidx.camera.core.imagecapture.RequestWithCallback;

public class TakePictureTask {
    public RequestWithCallback callback;
}
