// Stand-in for Media3's PlaybackInfo: only the members this project's code reads.
package androidx.media3.exoplayer;

import androidx.media3.common.PlaybackException;

public class PlaybackInfo {
    /** The playback error, or null. */
    public PlaybackException f;
    /** Playback suppression reason. */
    public int n;
}
