// Stand-in for Media3's TrackSelectorResult: only the field this project's code reads.
package androidx.media3.exoplayer.trackselection;

public final class TrackSelectorResult {

    /** The tracks. */
    public androidx.media3.common.Tracks tracks;
}
