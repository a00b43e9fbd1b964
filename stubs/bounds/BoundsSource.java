// Stand-in for a library bounds provider interface (R8-merged): only the members this project's code implements.
package bounds;

import android.graphics.Rect;

public interface BoundsSource {
    Rect emptyBounds();
}
