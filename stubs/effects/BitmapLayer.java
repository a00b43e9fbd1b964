// Stand-in for Media3's BitmapOverlay: one still image drawn over the frames.
package effects;

import android.graphics.Bitmap;

/** One still image laid over every video frame, drawn at its own pixel size, centered. */
public final class BitmapLayer {
    public final Bitmap bitmap;

    public BitmapLayer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
