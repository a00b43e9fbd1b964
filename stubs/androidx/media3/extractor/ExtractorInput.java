// Stand-in for Media3's ExtractorInput: only the members this project's code calls.
package androidx.media3.extractor;

public interface ExtractorInput {
    void peekFully(byte[] target, int offset, int length);

    void resetPeekPosition();

    void advancePeekPosition(int length);
}
