// Stand-in for Media3's Crop effect: the crop rectangle and the output size it gives.
package androidx.media3.effect;

/**
 * Crops each video frame to a rectangle given in normalized device coordinates: x and y run from -1
 * to 1 and y points up, so (-1, 1) is the frame's top left corner. Arguments are left, right, bottom,
 * top, as Media3's Crop takes them.
 */
public final class Crop {
    public final float left;
    public final float right;
    public final float bottom;
    public final float top;

    public Crop(float left, float right, float bottom, float top) {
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
}
