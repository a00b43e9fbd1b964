// Stand-in for Media3's AnalyticsListener.EventTime: only the members this project's code reads.
package analytics;

import androidx.media3.common.x0_2;

import source.PeriodId;

public class EventTimestamp {
    public x0_2 timeline;
    public PeriodId periodId;
}
