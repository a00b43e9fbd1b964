// Stand-in for Media3's ExoPlayerImpl (scrambled name): only the members this project's code reads.
package androidx.media3.exoplayer;

public class h0_2 {

    /** Current media metadata. */
    public androidx.media3.common.MediaMetadata R;

    /** Current playback info. */
    public PlaybackInfo g0 = new PlaybackInfo();

    /** Current video size. */
    public androidx.media3.common.VideoSize e0;

    /** Current video format, or null. */
    public androidx.media3.common.Format S;

    /** The player's listeners (n.e queues event flag with its event); none are attached here. */
    public final Listeners n = new Listeners();

    /** The analytics collector. */
    public final analytics.AnalyticsRelay t = new analytics.AnalyticsRelay();

    /** The player's listener set for the forwarding bridge. */
    public Object H;

    /** Stand-in for Media3's ListenerSet of the player listeners. */
    public static final class Listeners {
        public void e(int eventFlag, Object event) {
        }
    }

    /** Checks the calling thread; the stand-in has no thread rule. */
    public void J() {
    }

    /** Playback state (1 idle). */
    public int p() {
        return 1;
    }

    /** Whether playback proceeds when ready. */
    public boolean o() {
        return false;
    }

    /** Current tracks. */
    public androidx.media3.common.Tracks l() {
        return new androidx.media3.common.Tracks(new collect.ReadOnlyList(java.util.Collections.emptyList()));
    }
}
