/*
 * Carries one frame, with its size, rotation and mirror flag, to a recorder as a Runnable, so the
 * hand-over happens on whichever thread runs the task. kind 0 targets a LiveRecorder and any other
 * value targets a RecordingSession. Each run first lowers the target's pending-frame count. It
 * then passes the frame to the target's onFrame only if the target's state flag allows it, and
 * logs any failure instead of letting it propagate.
 */
package app.recorder;

import android.util.Log;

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
        // kind decides how target is cast, so a kind that does not match the target's class throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                LiveRecorder recorder = (LiveRecorder) this.target;
                // The count is lowered before the released check, so it also drops for frames that
                // are then skipped.
                recorder.pendingFrames -= 1;
                if (!recorder.released) {
                    try {
                        recorder.onFrame(this.data, this.width, this.height, this.rotation, this.mirrored);
                    } catch (Throwable throwable) {
                        Log.e("LiveRecorder", "renderFrame failed", throwable);
                    }
                }
                break;
            }
            default: {
                RecordingSession session = (RecordingSession) this.target;
                session.pendingFrames.decrementAndGet();
                // Frames reach the session only while its finishing flag is set.
                if (session.finishing.get()) {
                    try {
                        session.onFrame(this.data, this.width, this.height, this.rotation, this.mirrored);
                    } catch (Throwable throwable) {
                        Log.e("VideoRecorder", "renderFrame failed", throwable);
                    }
                }
                break;
            }
        }
    }
}
