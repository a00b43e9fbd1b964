// Stand-in for CameraX's ProcessingRequest (take-picture step): only the field this project's code reads.
package androidx.camera.core.imagecapture;

public class ProcessingRequest {
    public RequestWithCallback callback;
}
