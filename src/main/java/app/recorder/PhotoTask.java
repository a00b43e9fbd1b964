package app.recorder;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One capture request: where the JPEG (and the original) go, the state read at the time of the
 * call (lens, ratio, watermark), and where the result goes (result, then photoWriter).
 * DispatchRunnable 6 writes the picture; 7 reports a failed capture.
 */
public final class PhotoTask {
    public final boolean mirrored;
    public final DranoLixPlatformView view;
    public final float aspectRatio;
    public final String originalPath;
    public final byte[] watermark;
    public final int watermarkWidth;
    public final int watermarkHeight;
    public final float[] contentRect;
    public final String outputPath;
    public final AtomicReference result;
    public final MotionPhotoWriter photoWriter;

    public PhotoTask(boolean mirrored, DranoLixPlatformView view, float aspectRatio, String originalPath, byte[] watermark, int watermarkWidth, int watermarkHeight, float[] contentRect, String outputPath, AtomicReference result, MotionPhotoWriter photoWriter) {
        this.mirrored = mirrored;
        this.view = view;
        this.aspectRatio = aspectRatio;
        this.originalPath = originalPath;
        this.watermark = watermark;
        this.watermarkWidth = watermarkWidth;
        this.watermarkHeight = watermarkHeight;
        this.contentRect = contentRect;
        this.outputPath = outputPath;
        this.result = result;
        this.photoWriter = photoWriter;
    }
}
