// Stand-in for Media3's ExoPlayerImpl: only the members this project's code reads; its ComponentListener is nested.
package androidx.media3.exoplayer;

import androidx.media3.common.util.ListenerSet;

public class ExoPlayerImpl {

    /** Current media metadata. */
    public androidx.media3.common.MediaMetadata mediaMetadata;

    /** Current playback info. */
    public PlaybackInfo playbackInfo = new PlaybackInfo();

    /** Current video size. */
    public androidx.media3.common.VideoSize videoSize;

    /** Current video format, or null. */
    public androidx.media3.common.Format videoFormat;

    /** The player's listeners (queueEvent queues an event flag with its event); none are attached here. */
    public final ListenerSet listeners = new ListenerSet();

    /** The analytics collector. */
    public final androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector analyticsCollector = new androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector();

    /** The player's listener set for the forwarding bridge. */
    public Object H;

    /** Checks the calling thread; the stand-in has no thread rule. */
    public void verifyApplicationThread() {
    }

    /** Playback state (1 idle). */
    public int getPlaybackState() {
        return 1;
    }

    /** Whether playback proceeds when ready. */
    public boolean getPlayWhenReady() {
        return false;
    }

    /** Current tracks. */
    public androidx.media3.common.Tracks getCurrentTracks() {
        return new androidx.media3.common.Tracks(com.google.common.collect.ImmutableList.of());
    }

    /** Media3's ExoPlayerImpl.ComponentListener: only the field this project's code reads. */
    public static final class ComponentListener {

        /** The player this listener belongs to. */
        public ExoPlayerImpl a;
    }
}
