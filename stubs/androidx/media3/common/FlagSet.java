// Stand-in for Media3's FlagSet: only the members this project's code reads.
package androidx.media3.common;

import android.util.SparseBooleanArray;

public class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
