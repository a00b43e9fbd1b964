// Stand-in for Media3's DefaultAnalyticsCollector: only the members this project's code uses; no analytics listener is attached here.
package androidx.media3.exoplayer.analytics;

import android.util.SparseArray;

import androidx.media3.exoplayer.source.MediaSource;

public class DefaultAnalyticsCollector {
    /** Event time per event key. */
    public final SparseArray eventTimes = new SparseArray();

    /** The media period queue tracker. */
    public final MediaPeriodQueueTracker mediaPeriodQueueTracker = new MediaPeriodQueueTracker();

    public AnalyticsListener.EventTime generateReadingMediaPeriodEventTime() {
        return new AnalyticsListener.EventTime();
    }

    public AnalyticsListener.EventTime generateEventTime(MediaSource.MediaPeriodId mediaPeriodId) {
        return new AnalyticsListener.EventTime();
    }

    /** Sends event eventFlag to the analytics listeners; there are none here. */
    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, Object event) {
    }

    /** Media3's DefaultAnalyticsCollector.MediaPeriodQueueTracker: playingMediaPeriod is the playing period's id, or null. */
    public static final class MediaPeriodQueueTracker {
        public Object playingMediaPeriod;
    }
}
