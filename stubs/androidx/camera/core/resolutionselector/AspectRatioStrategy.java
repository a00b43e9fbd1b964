// Stand-in for CameraX's AspectRatioStrategy.
package androidx.camera.core.resolutionselector;

public class AspectRatioStrategy {
    public static final AspectRatioStrategy DEFAULT = new AspectRatioStrategy(-1);

    public final int preferredRatio;

    public AspectRatioStrategy(int preferredRatio) {
        this.preferredRatio = preferredRatio;
    }
}
