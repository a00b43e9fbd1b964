// Stand-in for CameraX camera2's AE precapture step of the capture pipeline: only the members this project's code reads.
package control;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public class PrecaptureTask {
    public Camera2CameraControlImpl cameraControl;
    public Object state;
}
