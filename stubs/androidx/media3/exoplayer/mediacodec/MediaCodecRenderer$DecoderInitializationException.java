// Stand-in for Media3's MediaCodecRenderer.DecoderInitializationException (binary name): only the members this project's code reads.
package androidx.media3.exoplayer.mediacodec;

public class MediaCodecRenderer$DecoderInitializationException extends Exception {
    public String diagnosticInfo;
}
