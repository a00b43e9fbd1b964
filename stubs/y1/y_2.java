// Stand-in for Media3's Clock (scrambled name): only the member this project's code reads.
package y1;

public interface y_2 {
    /** Milliseconds since boot, as SystemClock.elapsedRealtime() counts them. */
    long elapsedRealtime();
}
