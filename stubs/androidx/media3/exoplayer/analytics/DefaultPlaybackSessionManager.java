// Stand-in for Media3's DefaultPlaybackSessionManager: only the members this project's code uses; its SessionDescriptor is nested.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.HashMap;

public class DefaultPlaybackSessionManager {
    public static class SessionDescriptor {
        public final String sessionId;
        public boolean isCreated;
        public boolean isActive;

        public SessionDescriptor(String sessionId) {
            this.sessionId = sessionId;
        }

        /**
         * Always true; Media3 gives false when the period left the new timeline.
         */
        public boolean tryResolvingToNewTimeline(Timeline oldTimeline, Timeline newTimeline) {
            return true;
        }

        public boolean isFinishedAtEventTime(AnalyticsListener.EventTime eventTime) {
            return false;
        }
    }

    public MediaMetricsListener listener;
    public Timeline currentTimeline;
    /** Sessions by id. */
    public final HashMap sessions = new HashMap();
    public String currentSessionId;

    /**
     * Ignores its arguments; Media3 finds or creates that period's session.
     */
    public synchronized String getSessionForMediaPeriodId(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId) {
        return this.currentSessionId;
    }

    public void clearCurrentSession(SessionDescriptor sessionDescriptor) {
        this.currentSessionId = null;
    }

    public void updateCurrentSession(AnalyticsListener.EventTime eventTime) {
    }

    public synchronized void updateSessions(AnalyticsListener.EventTime eventTime) {
    }
}
