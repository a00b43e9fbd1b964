// Stand-in for Media3's EncoderUtil (encoder utilities): only the members this project's code calls.
package androidx.media3.transformer;

import android.media.MediaCodecInfo;

public final class EncoderUtil {
    private EncoderUtil() {
    }

    /** Whether the codec supports the format for the mime type; the stand-in knows no codecs. */
    public static boolean h(MediaCodecInfo info, String mimeType, androidx.media3.common.i format) {
        return false;
    }
}
