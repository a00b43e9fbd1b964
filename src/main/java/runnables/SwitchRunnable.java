package runnables;

import app.recorder.RecordingSession;

/**
 * Posted task. Kind 29 releases a recording session's recorders on the session's thread (the
 * preview view's dispose).
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 29:
            default: {
                RecordingSession session = (RecordingSession) this.target;
                session.releaseRecorders();
                break;
            }
        }
    }
}
