// Stand-in for the YUV_420_888 image inside a CameraX ImageProxy: its three planes.
package camera;

import image.Plane;

public class FrameImage {
    public final Plane[] planes;

    public FrameImage(Plane[] planes) {
        this.planes = planes;
    }

    public Plane[] getPlanes() {
        return this.planes;
    }
}
