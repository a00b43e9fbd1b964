// Stand-in for a scrambled class merged from several small holders (Media3's pending format update; CameraX's exposure state): only the members this project's code uses.
package androidx.appcompat.widget;

import android.util.Range;

public class a0_2 {
    /** The format (pending format update). */
    public final Object c;
    /** The selection reason (pending format update). */
    public final int b;
    /** The session name (pending format update). */
    public final String d;
    public final int kind;
    /** The exposure compensation index range (exposure state), or null. */
    public final Range<Integer> exposureRange;

    public a0_2(Object c, int b, String d, int kind) {
        this.c = c;
        this.b = b;
        this.d = d;
        this.kind = kind;
        this.exposureRange = null;
    }

    /** The exposure state of a camera whose compensation index runs over exposureRange. */
    public a0_2(Range<Integer> exposureRange) {
        this.c = null;
        this.b = 0;
        this.d = null;
        this.kind = 0;
        this.exposureRange = exposureRange;
    }

    /** Whether exposure compensation is supported: the range is more than [0, 0]. */
    public boolean m() {
        Range<Integer> range = j();
        return range.getLower() != 0 || range.getUpper() != 0;
    }

    /** The exposure compensation range ([0, 0] when not supported). */
    public Range j() {
        return this.exposureRange != null ? this.exposureRange : new Range<>(0, 0);
    }
}
