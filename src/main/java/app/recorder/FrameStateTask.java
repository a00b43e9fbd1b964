package app.recorder;

/**
 * Stores a new overlay on the target. Kind 0 targets a LiveRecorder, and any other value targets a
 * RecordingSession.
 */
public final class FrameStateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final byte[] data;
    public final int width;
    public final int height;
    public final float[] transform;

    public FrameStateTask(Object target, byte[] data, int width, int height, float[] transform, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.width = width;
        this.height = height;
        this.transform = transform;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LiveRecorder LiveRecorder = (LiveRecorder) this.target;
                byte[] data = this.data;
                int width = this.width;
                int height = this.height;
                float[] transform = this.transform;
                LiveRecorder.overlayData = data;
                LiveRecorder.overlayWidth = width;
                LiveRecorder.overlayHeight = height;
                LiveRecorder.overlayTransform = transform;
                // The flag is set after the four fields. The arrays are kept by reference, not
                // copied, so callers must not change them after posting.
                LiveRecorder.overlayPending = true;
                break;
            }
            default: {
                RecordingSession RecordingSession = (RecordingSession) this.target;
                byte[] data = this.data;
                int width = this.width;
                int height = this.height;
                float[] transform = this.transform;
                RecordingSession.overlayData = data;
                RecordingSession.overlayWidth = width;
                RecordingSession.overlayHeight = height;
                RecordingSession.overlayTransform = transform;
                // Same ordering: the fields first, then the flag; data and transform are stored by
                // reference.
                RecordingSession.overlayPending = true;
                break;
            }
        }
    }
}
