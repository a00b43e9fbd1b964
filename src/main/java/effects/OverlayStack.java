package effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Overlays drawn on each video frame in list order. Each BitmapLayer is drawn at its own pixel size
 * centered on the frame (as Media3's default overlay settings do), so a layer covers the frame
 * exactly only when its size equals the frame's: that is why reexport scales the overlay to the
 * cropped size.
 */
public final class OverlayStack {
    public final List<BitmapLayer> layers;

    public OverlayStack(List layers) {
        List<BitmapLayer> copy = new ArrayList<>();
        for (Object layer : layers) {
            copy.add((BitmapLayer) layer);
        }
        this.layers = Collections.unmodifiableList(copy);
    }

    /** Returns a copy of frame with every layer drawn over it. */
    public Bitmap apply(Bitmap frame) {
        Bitmap out = frame.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        for (BitmapLayer layer : layers) {
            float x = (out.getWidth() - layer.bitmap.getWidth()) / 2f;
            float y = (out.getHeight() - layer.bitmap.getHeight()) / 2f;
            canvas.drawBitmap(layer.bitmap, x, y, paint);
        }
        return out;
    }
}
