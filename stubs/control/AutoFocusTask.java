// Stand-in for CameraX camera2's auto-focus step of the capture pipeline: only the members this project's code reads.
package control;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public class AutoFocusTask {
    public long waitTimeout;
    public Camera2CameraControlImpl cameraController;
}
