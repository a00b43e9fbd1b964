// Stand-in for Media3's CuesWithTiming (scrambled, merged name): the cues of one subtitle segment and its timing in microseconds.
package segments;

import com.google.common.collect.ImmutableList;

public class SegmentEvent {
    public long startTime;
    public long duration;
    public long endTime;
    public ImmutableList entries;
}
