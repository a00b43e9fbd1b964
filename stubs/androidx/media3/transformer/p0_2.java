// Stand-in for Media3's encoder utilities (scrambled name): only the members this project's code calls.
package androidx.media3.transformer;

import android.media.MediaCodecInfo;

public final class p0_2 {
    private p0_2() {
    }

    /** Whether the codec supports the format for the mime type; the stand-in knows no codecs. */
    public static boolean h(MediaCodecInfo info, String mimeType, androidx.media3.common.i format) {
        return false;
    }
}
