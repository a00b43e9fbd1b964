// Stand-in for Media3's LoudnessCodecController (the codec loudness controller passed to the codec adapter): only the members this project's code uses.
package androidx.media3.exoplayer.mediacodec;

public class LoudnessCodecController {
}
