// Stand-in for CameraX's ZoomState: the zoom ratio bounds.
package androidx.camera.core;

/**
 * A class with fixed bounds; CameraX's ZoomState is an interface that also reports the current and
 * linear zoom.
 */
public class ZoomState {
    public final float minRatio;
    public final float maxRatio;

    public ZoomState(float minRatio, float maxRatio) {
        this.minRatio = minRatio;
        this.maxRatio = maxRatio;
    }

    public float getMinZoomRatio() {
        return this.minRatio;
    }

    public float getMaxZoomRatio() {
        return this.maxRatio;
    }
}
