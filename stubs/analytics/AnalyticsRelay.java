// Stand-in for Media3's DefaultAnalyticsCollector: only the members this project's code calls; no analytics listener is attached here.
package analytics;

import media.MediaPeriodKey;

public class AnalyticsRelay {
    /** The media period queue tracker; current is the reading period's id, or null. */
    public final Periods periods = new Periods();

    public EventStamp currentEventStamp() {
        return new EventStamp();
    }

    public EventStamp eventStampFor(MediaPeriodKey period) {
        return new EventStamp();
    }

    /** Sends event eventFlag to the analytics listeners; there are none here. */
    public void sendEvent(EventStamp eventStamp, int eventFlag, Object event) {
    }

    /** Stand-in for the collector's MediaPeriodQueueTracker. */
    public static final class Periods {
        public Object current;
    }
}
