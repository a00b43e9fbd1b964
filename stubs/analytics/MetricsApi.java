// Stand-in for Media3's MediaMetricsListener platform calls: builders of android.media.metrics events.
package analytics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;

public final class MetricsApi {
    private MetricsApi() {
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static PlaybackErrorEvent.Builder newErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackStateEvent.Builder newStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
