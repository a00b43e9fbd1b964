// Stand-in for CameraX's ImageProxy.PlaneProxy: one plane's bytes and strides.
package image;

import java.nio.ByteBuffer;

public class Plane {
    public final ByteBuffer buffer;
    public final int rowStride;
    public final int pixelStride;

    public Plane(ByteBuffer buffer, int rowStride, int pixelStride) {
        this.buffer = buffer;
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
    }

    public ByteBuffer buffer() {
        return this.buffer;
    }

    public int rowStride() {
        return this.rowStride;
    }

    public int pixelStride() {
        return this.pixelStride;
    }
}
