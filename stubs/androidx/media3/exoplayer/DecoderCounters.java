// Stand-in for Media3's DecoderCounters: only the type this project's code passes around.
package androidx.media3.exoplayer;

public class DecoderCounters {
}
