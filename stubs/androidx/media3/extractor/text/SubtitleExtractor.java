// Stand-in for Media3's SubtitleExtractor (the parsed-subtitle sink): only the members this project's code uses, with its Sample (start time and encoded cue bytes) nested; no track output is attached here.
package androidx.media3.extractor.text;

import androidx.media3.common.C;

import java.util.ArrayList;
import java.util.List;

public class SubtitleExtractor {
    public static class Sample {
        public final long timeUs;
        public final byte[] data;

        public Sample(long timeUs, byte[] data) {
            this.timeUs = timeUs;
            this.data = data;
        }
    }

    public final List<Sample> samples = new ArrayList<>();
    /** Seek time in microseconds; C.TIME_UNSET means output everything. */
    public long seekTimeUs = C.TIME_UNSET;

    /** Writes sample to the track output; none is attached here. */
    public void writeToOutput(Sample sample) {
    }
}
