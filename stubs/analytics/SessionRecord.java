// Stand-in for Media3's DefaultPlaybackSessionManager.SessionDescriptor: only the members this project's code uses.
package analytics;

import androidx.media3.common.Timeline;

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

    public boolean isFinishedAt(EventTimestamp eventTime) {
        return false;
    }
}
