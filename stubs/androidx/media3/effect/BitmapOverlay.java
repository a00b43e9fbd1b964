// Stand-in for Media3's BitmapOverlay: one still image drawn over the frames.
package androidx.media3.effect;

import android.graphics.Bitmap;

/** One still image laid over every video frame, drawn at its own pixel size, centered. */
public final class BitmapOverlay {
    public final Bitmap bitmap;

    public BitmapOverlay(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
