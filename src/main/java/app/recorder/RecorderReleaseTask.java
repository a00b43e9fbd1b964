/*
 * Runs one of two recorder actions on the thread that executes it. kind 0 tears a LiveRecorder
 * down: it answers any pending clip, releases the recorder, stops the audio thread, drops buffered
 * samples and format, and finally quits liveThread. Any other kind saves the pending clip, if
 * there is one.
 */
package app.recorder;

import android.os.HandlerThread;

public final class RecorderReleaseTask implements Runnable {
    public final int kind;
    public final LiveRecorder recorder;

    public RecorderReleaseTask(LiveRecorder recorder, int kind) {
        this.kind = kind;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LiveRecorder recorder = this.recorder;
                if (recorder.pendingClip != null) {
                    // The waiting clip callback gets null and 0 before the clip is cleared, so it
                    // is still invoked once.
                    recorder.pendingClip.callback.invoke(null, 0L);
                }
                recorder.pendingClip = null;
                recorder.release();
                recorder.audioStarted = false;
                HandlerThread audioThread = recorder.audioThread;
                if (audioThread != null) {
                    // quitSafely lets messages already due run before the looper stops.
                    audioThread.quitSafely();
                }
                recorder.audioThread = null;
                // The sample list is cleared under queueLock, the same lock used around it
                // elsewhere in the recorder.
                synchronized (recorder.queueLock) {
                    recorder.audioSamples.clear();
                }
                recorder.audioFormat = null;
                recorder.liveThread.quitSafely();
                break;
            }
            default: {
                LiveRecorder recorder = this.recorder;
                if (recorder.pendingClip != null) {
                    recorder.saveClip(recorder.pendingClip);
                }
                break;
            }
        }
    }
}
