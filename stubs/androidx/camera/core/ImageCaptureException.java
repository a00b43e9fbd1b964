// Stand-in for CameraX's ImageCaptureException: only the members this project's code calls.
package androidx.camera.core;

public class ImageCaptureException extends Exception {

    public final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
