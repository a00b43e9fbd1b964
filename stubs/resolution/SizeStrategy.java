// Stand-in for CameraX's ResolutionStrategy: the preferred size.
package resolution;

import android.util.Size;

public class SizeStrategy {
    public final Size boundSize;

    public SizeStrategy(Size boundSize) {
        this.boundSize = boundSize;
    }
}
