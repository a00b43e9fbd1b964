// Stand-in for CameraX's ResolutionStrategy: the preferred size.
package androidx.camera.core.resolutionselector;

import android.util.Size;

public class ResolutionStrategy {
    public final Size boundSize;

    public ResolutionStrategy(Size boundSize) {
        this.boundSize = boundSize;
    }
}
