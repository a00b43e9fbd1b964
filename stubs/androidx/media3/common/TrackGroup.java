// Stand-in for Media3's TrackGroup: only the members this project's code reads.
package androidx.media3.common;

public class TrackGroup {
    /** The formats of the tracks. */
    public final Format[] formats;

    public TrackGroup(Format[] formats) {
        this.formats = formats;
    }
}
