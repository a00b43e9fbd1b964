// Stand-in for Media3's TrackGroup: only the members this project's code reads.
package androidx.media3.common;

public class TrackGroup {
    /** The formats of the tracks. */
    public final s_2[] d;

    public TrackGroup(s_2[] formats) {
        this.d = formats;
    }
}
