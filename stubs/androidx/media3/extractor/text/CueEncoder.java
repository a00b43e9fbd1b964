// Stand-in for Media3's CueEncoder: only the member this project's code calls; no cue is serialised here (empty bytes).
package androidx.media3.extractor.text;

import com.google.common.collect.ImmutableList;

public final class CueEncoder {
    private CueEncoder() {
    }

    public static byte[] encode(long durationUs, ImmutableList cues) {
        return new byte[0];
    }
}
