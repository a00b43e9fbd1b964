/*
 * Hands an overlay image, its size and a float transform to a recorder as a Runnable, so the
 * fields are assigned on the thread that runs the task. kind 0 writes into a LiveRecorder and any
 * other kind into a RecordingSession. Both store the array and transform as given, without
 * copying, and then raise the target's overlayPending flag.
 */
package app.recorder;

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
                LiveRecorder recorder = (LiveRecorder) this.target;
                recorder.overlayData = this.data;
                recorder.overlayWidth = this.width;
                recorder.overlayHeight = this.height;
                recorder.overlayTransform = this.transform;
                // Set after the four overlay fields, so the flag is raised only once they are all
                // in place.
                recorder.overlayPending = true;
                break;
            }
            default: {
                RecordingSession session = (RecordingSession) this.target;
                session.overlayData = this.data;
                session.overlayWidth = this.width;
                session.overlayHeight = this.height;
                session.overlayTransform = this.transform;
                session.overlayPending = true;
                break;
            }
        }
    }
}
