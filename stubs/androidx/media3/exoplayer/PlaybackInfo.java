// Stand-in for Media3's PlaybackInfo: only the members this project's code reads.
package androidx.media3.exoplayer;

import androidx.media3.common.PlaybackException;

public final class PlaybackInfo {
    /** Playback state. */
    public int playbackState;
    /** The playback error, or null. */
    public PlaybackException playbackError;
    /** Whether loading. */
    public boolean isLoading;
    /** Track selector result. */
    public androidx.media3.exoplayer.trackselection.TrackSelectorResult trackSelectorResult;
    /** Play when ready. */
    public boolean playWhenReady;
    /** Play-when-ready change reason. */
    public int playWhenReadyChangeReason;
    /** Playback suppression reason. */
    public int playbackSuppressionReason;
    /** Playback parameters. */
    public androidx.media3.common.PlaybackParameters playbackParameters;

    /** isPlaying: ready, play when ready and not suppressed (Player.STATE_READY is 3). */
    public boolean isPlaying() {
        return playbackState == 3 && playWhenReady && playbackSuppressionReason == 0;
    }
}
