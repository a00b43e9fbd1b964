// Stand-in for CameraX's ImageProxy as the take-picture pipeline sees it (a JPEG in plane 0): planes, image info, close.
package frames;

import camera.FrameInfo;

import image.Plane;

public class CapturedImage {
    public final Plane[] planes;
    public final FrameInfo imageInfo;
    public boolean closed;

    public CapturedImage(Plane[] planes, FrameInfo imageInfo) {
        this.planes = planes;
        this.imageInfo = imageInfo;
    }

    public Plane[] planes() {
        return this.planes;
    }

    public FrameInfo imageInfo() {
        return this.imageInfo;
    }

    public void close() {
        this.closed = true;
    }
}
