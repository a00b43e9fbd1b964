// Stand-in for CameraX's ImageProxy, with its PlaneProxy: an analyzer frame (size, YUV planes, rotation) or a taken picture (a JPEG in plane 0, image info); close.
package androidx.camera.core;

import camera.FrameImage;

import java.nio.ByteBuffer;

public class ImageProxy {
    public final int width;
    public final int height;
    public final FrameImage image;
    public final PlaneProxy[] planes;
    public final ImageInfo imageInfo;
    public volatile boolean closed;

    /** A YUV_420_888 frame as the analyzer sees it. */
    public ImageProxy(int width, int height, FrameImage image, ImageInfo imageInfo) {
        this.width = width;
        this.height = height;
        this.image = image;
        this.planes = image.planes;
        this.imageInfo = imageInfo;
    }

    /** A picture as the take-picture pipeline sees it. */
    public ImageProxy(PlaneProxy[] planes, ImageInfo imageInfo) {
        this.width = 0;
        this.height = 0;
        this.image = null;
        this.planes = planes;
        this.imageInfo = imageInfo;
    }

    public PlaneProxy[] getPlanes() {
        return this.planes;
    }

    public ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    public void close() {
        this.closed = true;
    }

    /** One plane's bytes and strides. */
    public static class PlaneProxy {
        public final ByteBuffer buffer;
        public final int rowStride;
        public final int pixelStride;

        public PlaneProxy(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        public ByteBuffer getBuffer() {
            return this.buffer;
        }

        public int getRowStride() {
            return this.rowStride;
        }

        public int getPixelStride() {
            return this.pixelStride;
        }
    }
}
