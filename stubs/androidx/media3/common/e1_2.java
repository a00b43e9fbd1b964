// Stand-in for Media3's Tracks (scrambled name): only the members this project's code uses.
package androidx.media3.common;

import collect.ReadOnlyList;

public class e1_2 {
    /** The track groups (d1_2). */
    public final ReadOnlyList a;

    public e1_2(ReadOnlyList groups) {
        this.a = groups;
    }

    /** Whether a group of the track type is present; the stand-in keeps no types. */
    public boolean a(int trackType) {
        return false;
    }
}
