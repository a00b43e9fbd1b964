// Stand-in for Media3's DefaultPlaybackSessionManager.SessionDescriptor: only the members this project's code uses.
package analytics;

import androidx.media3.common.x0_2;

public class SessionRecord {
    public final String sessionId;
    public boolean created;
    public boolean active;

    public SessionRecord(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean updateTimeline(x0_2 previous, x0_2 current) {
        return true;
    }

    public boolean isFinishedAt(EventTimestamp eventTime) {
        return false;
    }
}
