// Stand-in for Media3's DefaultPlaybackSessionManager: only the members this project's code uses.
package analytics;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.HashMap;

public class SessionTracker {
    public MetricsReporter listener;
    public Timeline currentTimeline;
    /** Sessions by id. */
    public final HashMap sessions = new HashMap();
    public String currentSessionId;

    public synchronized String getSessionId(Timeline timeline, MediaSource.MediaPeriodId periodId) {
        return this.currentSessionId;
    }

    public void clearCurrent(SessionRecord record) {
        this.currentSessionId = null;
    }

    public void updateCurrent(AnalyticsListener.EventTime eventTime) {
    }

    public synchronized void updateSessions(AnalyticsListener.EventTime eventTime) {
    }
}
