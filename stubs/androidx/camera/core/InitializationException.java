// Stand-in for CameraX's InitializationException: only the members this project's code uses.
package androidx.camera.core;

public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
