// Stand-in for CameraX's ImageProxy: an analyzer frame (size, YUV planes, rotation) or a taken picture (a JPEG in plane 0, image info); close.
package androidx.camera.core;

import camera.FrameImage;

import image.Plane;

public class ImageProxy {
    public final int width;
    public final int height;
    public final FrameImage image;
    public final Plane[] planes;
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
    public ImageProxy(Plane[] planes, ImageInfo imageInfo) {
        this.width = 0;
        this.height = 0;
        this.image = null;
        this.planes = planes;
        this.imageInfo = imageInfo;
    }

    public Plane[] getPlanes() {
        return this.planes;
    }

    public ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    public void close() {
        this.closed = true;
    }
}
