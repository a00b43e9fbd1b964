// Stand-in for Media3's Tracks (scrambled name): only the members this project's code uses.
package androidx.media3.common;

import com.google.common.collect.ImmutableList;

public class e1_2 {
    /** The track groups (d1_2). */
    public final ImmutableList a;

    public e1_2(ImmutableList groups) {
        this.a = groups;
    }

    /** Whether a group of the track type is present; the stand-in keeps no types. */
    public boolean a(int trackType) {
        return false;
    }
}
