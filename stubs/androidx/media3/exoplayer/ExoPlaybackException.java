// Stand-in for Media3's ExoPlaybackException: only the members this project's code reads.
package androidx.media3.exoplayer;

import androidx.media3.common.PlaybackException;

public class ExoPlaybackException extends PlaybackException {
    /** 1 for renderer errors. */
    public int type;
    public int rendererFormatSupport;
}
