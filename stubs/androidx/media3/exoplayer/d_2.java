// Stand-in for Media3's DecoderReuseEvaluation (scrambled name): only the type this project's code passes around.
package androidx.media3.exoplayer;

public class d_2 {
}
