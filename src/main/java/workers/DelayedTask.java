package workers;

import app.recorder.ClipRequest;
import app.recorder.LiveRecorder;
import app.recorder.ResultCallback;

/**
 * Runs on the live recorder's thread when a live photo is taken (kind 3): asks for the clip
 * around the capture time. The clip ends POST_ROLL_US after the capture; the recorder writes it
 * once encoded video reaches that end, or when timeoutTask fires first.
 */
public final class DelayedTask implements Runnable {
    /** How far the clip runs past the capture time. */
    public static final long POST_ROLL_US = 500000L;
    /** How long to wait for that end before writing what is buffered. */
    public static final long TIMEOUT_MS = 1500L;

    public final LiveRecorder recorder;
    public final ResultCallback callback;
    public final long captureNanos;
    public final int kind;

    public DelayedTask(LiveRecorder recorder, ResultCallback callback, long captureNanos, int kind) {
        this.recorder = recorder;
        this.callback = callback;
        this.captureNanos = captureNanos;
        this.kind = kind;
    }

    @Override
    public void run() {
        LiveRecorder recorder = this.recorder;
        // An earlier request still waiting is answered with no clip; one request at a time.
        ClipRequest previous = recorder.pendingClip;
        if (previous != null) {
            recorder.pendingClip = null;
            recorder.liveHandler.removeCallbacks(recorder.timeoutTask);
            previous.callback.invoke(null, 0L);
        }
        // Released, or no frame encoded yet: there is no clip to give.
        if (recorder.released || recorder.startTimeNanos == 0) {
            this.callback.invoke(null, 0L);
            return;
        }
        long captureUs = (this.captureNanos - recorder.startTimeNanos) / 1000;
        if (captureUs < 0) {
            captureUs = 0;
        }
        recorder.pendingClip = new ClipRequest(captureUs, captureUs + POST_ROLL_US, this.callback);
        recorder.liveHandler.postDelayed(recorder.timeoutTask, TIMEOUT_MS);
    }
}
