// Stand-in for Media3's MediaMetricsListener: only the members this project's code uses.
package androidx.media3.exoplayer.analytics;

import android.content.Context;

import androidx.appcompat.widget.a0_2;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.concurrent.Executor;

public class MediaMetricsListener implements AnalyticsListener {
    public Context context;
    public Executor backgroundExecutor;
    public DefaultPlaybackSessionManager sessionManager;
    public Object metricsBuilder;
    public long startTimeMs;
    public PlaybackException pendingPlayerError;
    public int ioErrorType;
    public int discontinuityReason;
    public int audioUnderruns;
    public boolean reportedEventsForCurrentSession;
    public a0_2 pendingVideoFormat;
    public a0_2 pendingAudioFormat;
    public a0_2 pendingTextFormat;
    public Format currentVideoFormat;
    public Format currentAudioFormat;
    public Format currentTextFormat;
    public int currentNetworkType;
    public boolean isSeeking;
    public boolean hasFatalError;
    public int currentPlaybackState;

    public void maybeUpdateTimelineMetadata(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /**
     * Empty here; Media3 reports the active session's playback metrics when that session finishes.
     */
    public void onSessionFinished(AnalyticsListener.EventTime eventTime, String sessionId) {
    }

    public void reportTrackChangeEvent(int type, long eventTimeMs, Format format, int trackSelectionReason) {
    }

    /**
     * Checks only for null; Media3 also requires the update's session to be the active one.
     */
    public boolean canReportPendingFormatUpdate(a0_2 pendingFormatUpdate) {
        return pendingFormatUpdate != null;
    }
}
