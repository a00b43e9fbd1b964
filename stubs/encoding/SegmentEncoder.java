// Stand-in for Media3's CueEncoder: only the member this project's code calls; no cue is serialised here (empty bytes).
package encoding;

import collect.FixedList;

public final class SegmentEncoder {
    private SegmentEncoder() {
    }

    public static byte[] encode(long durationUs, FixedList cues) {
        return new byte[0];
    }
}
