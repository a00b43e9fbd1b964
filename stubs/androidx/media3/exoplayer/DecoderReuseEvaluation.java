// Stand-in for Media3's DecoderReuseEvaluation: only the type this project's code passes around.
package androidx.media3.exoplayer;

public class DecoderReuseEvaluation {
}
