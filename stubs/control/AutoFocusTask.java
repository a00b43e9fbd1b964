// Stand-in for CameraX camera2's auto-focus step of the capture pipeline: only the members this project's code reads.
package control;

public class AutoFocusTask {
    public long waitTimeout;
    public CameraController cameraController;
}
