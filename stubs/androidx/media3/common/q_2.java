// Stand-in for Media3's FlagSet (scrambled name): only the members this project's code reads.
package androidx.media3.common;

import android.util.SparseBooleanArray;

public class q_2 {
    public final SparseBooleanArray a;

    public q_2(SparseBooleanArray flags) {
        this.a = flags;
    }
}
