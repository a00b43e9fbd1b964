// Stand-in for CameraX's ProcessingNode input packet: only the field this project's code reads.
package capture;

public class ProcessingInput {
    public TakePictureTask task;
}
