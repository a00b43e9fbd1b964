// Stand-in for CameraX's ImageInfo: the rotation of a frame.
package androidx.camera.core;

public class ImageInfo {
    public final int rotationDegrees;

    public ImageInfo(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    public int getRotationDegrees() {
        return this.rotationDegrees;
    }
}
