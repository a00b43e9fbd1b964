// Stand-in for Media3's AnalyticsListener.EventTime: only the members this project's code reads.
package analytics;

import androidx.media3.common.Timeline;

import source.PeriodId;

public class EventTimestamp {
    public Timeline timeline;
    public PeriodId periodId;
}
