// Stand-in for Media3's Util: only the helpers this project's code calls (msToUs and the error-code helpers).
package androidx.media3.common.util;

import androidx.media3.common.C;

public final class Util {

    private Util() {
    }

    /** Util.msToUs: milliseconds to microseconds, keeping the two special values. */
    public static long msToUs(long timeMs) {
        if (timeMs == C.TIME_UNSET || timeMs == C.TIME_END_OF_SOURCE) {
            return timeMs;
        }
        return timeMs * 1000;
    }

    /** Util.getErrorCodeFromPlatformDiagnosticsInfo: the number at the end of a platform diagnostic string ("..._neg_123" gives -123), or 0. */
    public static int getErrorCodeFromPlatformDiagnosticsInfo(String diagnosticInfo) {
        if (diagnosticInfo == null) {
            return 0;
        }
        String[] parts = diagnosticInfo.split("_", -1);
        int length = parts.length;
        if (length < 2) {
            return 0;
        }
        boolean negative = length >= 3 && "neg".equals(parts[length - 2]);
        try {
            int code = Integer.parseInt(parts[length - 1]);
            return negative ? -code : code;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Util.getErrorCodeForMediaDrmErrorCode: the playback error code for a MediaDrm error code; the stand-in maps every code to 6006 (DRM system error). */
    public static int getErrorCodeForMediaDrmErrorCode(int mediaDrmErrorCode) {
        return 6006;
    }
}
