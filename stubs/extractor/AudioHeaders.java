// Stand-in for Media3's MPEG audio header helper: only the members this project's code calls.
package extractor;

public final class AudioHeaders {
    /** Not served here: no header is recognised (-1). */
    public static int frameSize(int header) {
        return -1;
    }
}
