// Stand-in for Media3's SubtitleExtractor (the parsed-segment sink): only the members this project's code uses; no track output is attached here.
package segments;

import java.util.ArrayList;
import java.util.List;

public class SegmentCollector {
    public final List<Segment> segments = new ArrayList<>();
    /** Output start in microseconds; Long.MIN_VALUE + 1 means output everything. */
    public long outputStartTime = -9223372036854775807L;

    /** Writes segment to the track output; none is attached here. */
    public void output(Segment segment) {
    }
}
