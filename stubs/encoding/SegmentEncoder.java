// Stand-in for Media3's CueEncoder: only the member this project's code calls; no cue is serialised here (empty bytes).
package encoding;

import com.google.common.collect.ImmutableList;

public final class SegmentEncoder {
    private SegmentEncoder() {
    }

    public static byte[] encode(long durationUs, ImmutableList cues) {
        return new byte[0];
    }
}
