// Stand-in for CameraX's AspectRatioStrategy.
package resolution;

public class AspectStrategy {
    public static final AspectStrategy DEFAULT = new AspectStrategy(-1);

    public final int preferredRatio;

    public AspectStrategy(int preferredRatio) {
        this.preferredRatio = preferredRatio;
    }
}
