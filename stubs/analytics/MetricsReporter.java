// Stand-in for Media3's MediaMetricsListener: only the members this project's code uses.
package analytics;

import android.content.Context;

import androidx.appcompat.widget.a0_2;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.concurrent.Executor;

public class MetricsReporter implements AnalyticsListener {
    public Context context;
    public Executor executor;
    public SessionTracker sessionTracker;
    public Object metricsBuilder;
    public long startTimeMs;
    public PlaybackException pendingError;
    public int ioErrorType;
    public int discontinuityReason;
    public int underrunCount;
    public boolean reportedEvents;
    public a0_2 pendingVideoFormat;
    public a0_2 pendingAudioFormat;
    public a0_2 pendingTextFormat;
    public Format videoFormat;
    public Format audioFormat;
    public Format textFormat;
    public int networkType;
    public boolean seeking;
    public boolean fatalError;
    public int playbackState;

    public void updateTimelineMetadata(Timeline timeline, MediaSource.MediaPeriodId periodId) {
    }

    public void onSessionFinished(AnalyticsListener.EventTime eventTime, String sessionId) {
    }

    public void reportFormatChange(int type, long elapsedRealtime, Format format, int reason) {
    }

    public boolean canReport(a0_2 pendingFormat) {
        return pendingFormat != null;
    }
}
