// Stand-in for CameraX's CameraUnavailableException: only the members this project's code uses.
package androidx.camera.core;

public class CameraUnavailableException extends Exception {
    public CameraUnavailableException(String message) {
        super(message);
    }
}
