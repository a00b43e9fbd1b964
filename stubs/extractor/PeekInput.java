// Stand-in for Media3's ExtractorInput: only the members this project's code calls.
package extractor;

public interface PeekInput {
    void peekFully(byte[] target, int offset, int length);

    void resetPeekPosition();

    void advancePeekPosition(int length);
}
