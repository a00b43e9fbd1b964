// Stand-in for CameraX's ImageInfo: the rotation of a frame.
package camera;

public class FrameInfo {
    public final int rotationDegrees;

    public FrameInfo(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    public int rotationDegrees() {
        return this.rotationDegrees;
    }
}
