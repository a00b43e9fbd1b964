// Stand-in for Media3's CuesWithTiming: the cues of one subtitle segment and its timing in microseconds.
package androidx.media3.extractor.text;

import com.google.common.collect.ImmutableList;

public class CuesWithTiming {
    public long startTimeUs;
    public long durationUs;
    public long endTimeUs;
    public ImmutableList cues;
}
