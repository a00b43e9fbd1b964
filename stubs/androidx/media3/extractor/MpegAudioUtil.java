// Stand-in for Media3's MpegAudioUtil (MPEG audio header helper): only the members this project's code calls.
package androidx.media3.extractor;

public final class MpegAudioUtil {
    /** Not served here: no header is recognised (-1). */
    public static int getFrameSize(int headerData) {
        return -1;
    }
}
