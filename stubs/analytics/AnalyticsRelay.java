// Stand-in for Media3's DefaultAnalyticsCollector: only the members this project's code calls; no analytics listener is attached here.
package analytics;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import media.MediaPeriodKey;

public class AnalyticsRelay {
    /** The media period queue tracker; current is the reading period's id, or null. */
    public final Periods periods = new Periods();

    public AnalyticsListener.EventTime currentEventStamp() {
        return new AnalyticsListener.EventTime();
    }

    public AnalyticsListener.EventTime eventStampFor(MediaPeriodKey period) {
        return new AnalyticsListener.EventTime();
    }

    /** Sends event eventFlag to the analytics listeners; there are none here. */
    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, Object event) {
    }

    /** Stand-in for the collector's MediaPeriodQueueTracker. */
    public static final class Periods {
        public Object current;
    }
}
