// Stand-in for Media3's AnalyticsListener: only the type this project's code passes around; its EventTime holds the members this project's code reads.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

public interface AnalyticsListener {

    /** Media3's AnalyticsListener.EventTime: only the members this project's code reads. */
    final class EventTime {
        public Timeline timeline;
        public MediaSource.MediaPeriodId mediaPeriodId;
    }
}
