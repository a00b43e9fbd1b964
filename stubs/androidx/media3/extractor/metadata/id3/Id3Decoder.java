// Stand-in for Media3's Id3Decoder: ID3 decoding is not served here (no metadata); its FramePredicate (which this project's code only passes on) is nested.
package androidx.media3.extractor.metadata.id3;

import androidx.media3.common.Metadata;

public class Id3Decoder {
    public interface FramePredicate {
    }

    public final FramePredicate framePredicate;

    public Id3Decoder(FramePredicate framePredicate) {
        this.framePredicate = framePredicate;
    }

    public Metadata decode(byte[] data, int size) {
        return null;
    }
}
