// Stand-in for Media3's MediaCodecDecoderException: only the members this project's code reads.
package androidx.media3.exoplayer.mediacodec;

public class MediaCodecDecoderException extends Exception {
    public int errorCode;
}
