// Stand-in for Media3's OverlayEffect: the overlays drawn on each frame, in order.
package androidx.media3.effect;

import java.util.List;

/**
 * Overlays drawn on each video frame in list order. Each BitmapOverlay is drawn at its own pixel size
 * centered on the frame (as Media3's default overlay settings do), so an overlay covers the frame
 * exactly only when its size equals the frame's: that is why reexport scales the overlay to the
 * cropped size.
 */
public final class OverlayEffect {
    public final List<BitmapOverlay> overlays;

    public OverlayEffect(List overlays) {
        this.overlays = overlays;
    }
}
