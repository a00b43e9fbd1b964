// Stand-in for Media3's Id3Decoder: ID3 decoding is not served here (no metadata).
package id3;

import androidx.media3.common.Metadata;

public class Id3TagDecoder {
    public final FrameFilter frameFilter;

    public Id3TagDecoder(FrameFilter frameFilter) {
        this.frameFilter = frameFilter;
    }

    public Metadata decode(byte[] data, int size) {
        return null;
    }
}
