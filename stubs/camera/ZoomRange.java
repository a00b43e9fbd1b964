// Stand-in for CameraX's ZoomState: the zoom ratio bounds.
package camera;

public class ZoomRange {
    public final float minRatio;
    public final float maxRatio;

    public ZoomRange(float minRatio, float maxRatio) {
        this.minRatio = minRatio;
        this.maxRatio = maxRatio;
    }

    public float getMinRatio() {
        return this.minRatio;
    }

    public float getMaxRatio() {
        return this.maxRatio;
    }
}
