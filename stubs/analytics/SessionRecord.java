// Stand-in for Media3's DefaultPlaybackSessionManager.SessionDescriptor: only the members this project's code uses.
package analytics;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public class SessionRecord {
    public final String sessionId;
    public boolean created;
    public boolean active;

    public SessionRecord(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean updateTimeline(Timeline previous, Timeline current) {
        return true;
    }

    public boolean isFinishedAt(AnalyticsListener.EventTime eventTime) {
        return false;
    }
}
