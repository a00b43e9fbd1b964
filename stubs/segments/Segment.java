// Stand-in for Media3's subtitle extractor sample (start time and encoded cue bytes).
package segments;

public class Segment {
    public final long startTime;
    public final byte[] data;

    public Segment(long startTime, byte[] data) {
        this.startTime = startTime;
        this.data = data;
    }
}
