// Stand-in for CameraX's CameraControl: only the nested exception this project's code uses.
package androidx.camera.core;

public interface CameraControl {

    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
