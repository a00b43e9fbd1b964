// Stand-in for CameraX camera2's AE precapture step of the capture pipeline: only the members this project's code reads.
package control;

public class PrecaptureTask {
    public CameraController cameraControl;
    public Object state;
}
