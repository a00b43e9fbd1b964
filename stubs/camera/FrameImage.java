// Stand-in for the YUV_420_888 image inside a CameraX ImageProxy: its three planes.
package camera;

import androidx.camera.core.ImageProxy;

public class FrameImage {
    public final ImageProxy.PlaneProxy[] planes;

    public FrameImage(ImageProxy.PlaneProxy[] planes) {
        this.planes = planes;
    }

    public ImageProxy.PlaneProxy[] getPlanes() {
        return this.planes;
    }
}
