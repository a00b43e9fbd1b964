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
    public final float cropArea;
    public final String originalPath;
    public final byte[] frameBytes;
    public final int frameWidth;
    public final int frameHeight;
    public final float[] frameOptions;
    public final String outputPath;
    public final AtomicReference result;
    public final MotionPhotoWriter photoWriter;

    public PhotoTask(boolean mirrored, DranoLixPlatformView view, float cropArea, String originalPath, byte[] frameBytes, int frameWidth, int frameHeight, float[] frameOptions, String outputPath, AtomicReference result, MotionPhotoWriter photoWriter) {
        this.mirrored = mirrored;
        this.view = view;
        this.cropArea = cropArea;
        this.originalPath = originalPath;
        this.frameBytes = frameBytes;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.frameOptions = frameOptions;
        this.outputPath = outputPath;
        this.result = result;
        this.photoWriter = photoWriter;
    }
}
