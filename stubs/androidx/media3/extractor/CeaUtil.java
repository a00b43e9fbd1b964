// Stand-in for Media3's CeaUtil: only the members this project's code calls.
package androidx.media3.extractor;

import androidx.media3.common.util.ParsableByteArray;

public final class CeaUtil {
    private CeaUtil() {
    }

    /** Reads caption SEI data into the outputs; the stand-in has no caption decoding, so nothing is read. */
    public static void consume(long presentationTimeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {
    }
}
