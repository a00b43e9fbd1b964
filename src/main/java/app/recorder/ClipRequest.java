package app.recorder;

/**
 * A pending live-photo clip: the capture time and the clip's end, both in the live recorder's
 * microseconds; the callback gets the clip file and its presentation time.
 */
public final class ClipRequest {
    public final long captureUs;
    public final long endUs;
    public final ResultCallback callback;

    public ClipRequest(long captureUs, long endUs, ResultCallback callback) {
        this.captureUs = captureUs;
        this.endUs = endUs;
        this.callback = callback;
    }
}
