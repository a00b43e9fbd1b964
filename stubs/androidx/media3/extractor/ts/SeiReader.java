// Stand-in for Media3's SeiReader (the SEI reader whose caption outputs the reorder queue's consumer writes to): only the members this project's code reads.
package androidx.media3.extractor.ts;

import androidx.media3.extractor.TrackOutput;

public class SeiReader {
    /** The caption track outputs. */
    public TrackOutput[] outputs = new TrackOutput[0];
}
