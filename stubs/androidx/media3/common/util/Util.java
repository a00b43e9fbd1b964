// Stand-in for Media3's Util: only the helpers this project's code calls.
package androidx.media3.common.util;

public final class Util {

    /** C.TIME_UNSET. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** C.TIME_END_OF_SOURCE. */
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    private Util() {
    }

    /** Util.msToUs: milliseconds to microseconds, keeping the two special values. */
    public static long msToUs(long timeMs) {
        if (timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE) {
            return timeMs;
        }
        return timeMs * 1000;
    }
}
