// Stand-in for Media3's Id3Decoder.FramePredicate: this project's code only passes it on.
package id3;

public interface FrameFilter {
}
