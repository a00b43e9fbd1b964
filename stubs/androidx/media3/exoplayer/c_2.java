// Stand-in for Media3's DecoderCounters (scrambled name): only the type this project's code passes around.
package androidx.media3.exoplayer;

public class c_2 {
}
