// Stand-in for Media3's Clock: only the member this project's code reads.
package androidx.media3.common.util;

public interface Clock {
    /** Milliseconds since boot, as SystemClock.elapsedRealtime() counts them. */
    long elapsedRealtime();
}
