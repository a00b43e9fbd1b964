// Stand-in for CameraX camera2's camera control state used by the capture pipeline: only the members this project's code reads.
package control;

public class CaptureControl {
    public boolean active;
    public int template;
    public CameraController submitter;
}
