// Stand-in for Media3's Util error-code helpers.
package mediautil;

public final class MediaUtils {
    private MediaUtils() {
    }

    /** The number at the end of a platform diagnostic string ("..._neg_123" gives -123), or 0. */
    public static int diagnosticCode(String diagnosticInfo) {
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

    /** The playback error code for a MediaDrm error code; the stand-in maps every code to 6006 (DRM system error). */
    public static int drmErrorCode(int mediaDrmErrorCode) {
        return 6006;
    }
}
