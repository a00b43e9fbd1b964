// Stand-in for Media3's Util.msToUs: milliseconds to microseconds, keeping the unset and end-of-source markers.
package util;

public final class TimeUtil {
    private TimeUtil() {
    }

    public static long toMicros(long timeMs) {
        if (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) {
            return timeMs;
        }
        return timeMs * 1000;
    }
}
