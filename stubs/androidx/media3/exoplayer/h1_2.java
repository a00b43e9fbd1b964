// Stand-in for Media3's PlaybackInfo (scrambled name): only the fields and method this project's code reads.
package androidx.media3.exoplayer;

public final class h1_2 {

    /** Playback state. */
    public int e;
    /** Playback error, or null. */
    public androidx.media3.common.PlaybackException f;
    /** Whether loading. */
    public boolean g;
    /** Track selector result. */
    public androidx.media3.exoplayer.trackselection.TrackSelectorResult i;
    /** Play when ready. */
    public boolean l;
    /** Play-when-ready change reason. */
    public int m;
    /** Playback suppression reason. */
    public int n;
    /** Playback parameters. */
    public androidx.media3.common.PlaybackParameters o;

    /** isPlaying: ready, play when ready and not suppressed (Player.STATE_READY is 3). */
    public boolean m() {
        return e == 3 && l && n == 0;
    }
}
