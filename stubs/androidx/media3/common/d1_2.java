// Stand-in for Media3's Tracks.Group (scrambled name): only the members this project's code reads.
package androidx.media3.common;

public class d1_2 {
    /** Track count. */
    public final int a;
    public final TrackGroup b;
    /** Selected flag per track. */
    public final boolean[] e;

    public d1_2(TrackGroup group, boolean[] selected) {
        this.a = group.d.length;
        this.b = group;
        this.e = selected;
    }
}
