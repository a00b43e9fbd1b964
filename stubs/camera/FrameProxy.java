// Stand-in for CameraX's ImageProxy as the analyzer sees it: size, YUV planes, rotation, close.
package camera;

public class FrameProxy {
    public final int width;
    public final int height;
    public final FrameImage image;
    public final FrameInfo imageInfo;
    public volatile boolean closed;

    public FrameProxy(int width, int height, FrameImage image, FrameInfo imageInfo) {
        this.width = width;
        this.height = height;
        this.image = image;
        this.imageInfo = imageInfo;
    }

    public void close() {
        this.closed = true;
    }
}
