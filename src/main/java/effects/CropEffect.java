package effects;

import android.graphics.Bitmap;

/**
 * Crops each video frame to a rectangle given in normalized device coordinates: x and y run from -1
 * to 1 and y points up, so (-1, 1) is the frame's top left corner. Arguments are left, right, bottom,
 * top, as Media3's Crop takes them.
 */
public final class CropEffect {
    public final float left;
    public final float right;
    public final float bottom;
    public final float top;

    public CropEffect(float left, float right, float bottom, float top) {
        if (!(right > left)) {
            throw new IllegalArgumentException("right value " + right + " should be greater than left value " + left);
        }
        if (!(top > bottom)) {
            throw new IllegalArgumentException("top value " + top + " should be greater than bottom value " + bottom);
        }
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
    }

    /** The cropped frame's width for a frame inputWidth pixels wide (rounded, as Media3 does). */
    public int outputWidth(int inputWidth) {
        return Math.round(inputWidth * (right - left) / 2f);
    }

    /** The cropped frame's height for a frame inputHeight pixels high. */
    public int outputHeight(int inputHeight) {
        return Math.round(inputHeight * (top - bottom) / 2f);
    }

    /** The crop's left edge in pixels of a frame inputWidth wide. */
    public int outputX(int inputWidth) {
        return Math.round(inputWidth * (left + 1f) / 2f);
    }

    /** The crop's top edge in pixels of a frame inputHeight high (y grows downwards in pixels). */
    public int outputY(int inputHeight) {
        return Math.round(inputHeight * (1f - top) / 2f);
    }

    /** Crops one frame; the result is outputWidth x outputHeight, kept inside the frame. */
    public Bitmap apply(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int x = Math.max(0, Math.min(outputX(width), width - 1));
        int y = Math.max(0, Math.min(outputY(height), height - 1));
        int w = Math.max(1, Math.min(outputWidth(width), width - x));
        int h = Math.max(1, Math.min(outputHeight(height), height - y));
        return Bitmap.createBitmap(frame, x, y, w, h);
    }
}
