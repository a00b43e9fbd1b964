// Stand-in for Media3's ListenerSet.IterationFinishedEvent.
package mediautil;

import androidx.media3.common.q_2;

public interface IterationEvent {
    void updatePlaybackMetrics(Object listener, q_2 events);
}
