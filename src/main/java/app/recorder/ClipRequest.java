package app.recorder;

/**
 * A pending live-photo clip: a is the capture time and b the clip's end, both in the live
 * recorder's microseconds; c gets the clip file and its presentation time.
 */
public final class ClipRequest {
    public final long a;
    public final long b;
    public final ResultCallback c;

    public ClipRequest(long captureUs, long endUs, ResultCallback callback) {
        this.a = captureUs;
        this.b = endUs;
        this.c = callback;
    }
}
