package app.recorder;

import android.util.Log;

/**
 * Frame hand-off task. Kind 0 targets a LiveRecorder, and any other value targets a
 * RecordingSession; a target of the wrong type makes the cast throw ClassCastException.
 */
public final class FrameRenderTask implements Runnable {
    public final int kind;
    public final Object target;
    public final byte[] data;
    public final int width;
    public final int height;
    public final int rotation;
    public final boolean mirrored;

    public FrameRenderTask(Object target, byte[] data, int width, int height, int rotation, boolean mirrored, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.mirrored = mirrored;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LiveRecorder LiveRecorder = (LiveRecorder) this.target;
                byte[] data = this.data;
                int width = this.width;
                int height = this.height;
                int rotation = this.rotation;
                boolean mirrored = this.mirrored;
                // The counter drops before the check, so a skipped frame is still removed from the
                // pending count.
                LiveRecorder.pendingState -= 1;
                if (!LiveRecorder.running) {
                    try {
                        LiveRecorder.onFrame(data, width, height, rotation, mirrored);
                    } catch (Throwable throwable) {
                        Log.e("LiveRecorder", "renderFrame failed", throwable);
                    }
                }
                break;
            }
            default: {
                RecordingSession RecordingSession = (RecordingSession) this.target;
                byte[] data = this.data;
                int width = this.width;
                int height = this.height;
                int rotation = this.rotation;
                boolean mirrored = this.mirrored;
                // Decremented before the check, so skipped frames are counted off as well.
                RecordingSession.pendingFrames.decrementAndGet();
                if (RecordingSession.finishing.get()) {
                    try {
                        RecordingSession.onFrame(data, width, height, rotation, mirrored);
                    } catch (Throwable throwable) {
                        Log.e("VideoRecorder", "renderFrame failed", throwable);
                    }
                }
                break;
            }
        }
    }
}
