// Stand-in for Media3's BitmapOverlay: one still image drawn over the frames.
package effects;

import android.graphics.Bitmap;

/** One still image laid over every video frame, drawn at its own pixel size, centered. */
public final class BitmapLayer {
    /**
     * Read (and ignored) by SwitchDispatcher's reexport: R8 left a read of the overlay class's static
     * field there. No flags are defined, so it is 0.
     */
    public static final int defaultFlags = 0;

    public final Bitmap bitmap;

    public BitmapLayer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
