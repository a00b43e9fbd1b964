// Stand-in for Media3's OverlayEffect: the overlays drawn on each frame, in order.
package effects;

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
        this.layers = layers;
    }
}
