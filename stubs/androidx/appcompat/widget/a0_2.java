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

    public a0_2(Object c, int b, String d, int kind) {
        this.c = c;
        this.b = b;
        this.d = d;
        this.kind = kind;
    }

    /** Whether exposure compensation is supported; the stand-in camera has none. */
    public boolean m() {
        return false;
    }

    /** The exposure compensation range. */
    public Range j() {
        return new Range<>(0, 0);
    }
}
