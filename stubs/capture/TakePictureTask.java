// Stand-in for CameraX's ProcessingRequest (take-picture step): only the field this project's code reads.
package capture;

public class TakePictureTask {
    public CaptureCallback callback;
}
