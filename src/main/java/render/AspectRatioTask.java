package render;

import app.recorder.LiveRecorder;

/**
 * Hands the preview's aspect ratio to the live recorder, on its thread. A new ratio while the
 * encoder runs releases it, so the next frame prepares one at the new size; the buffered video of
 * the old size is dropped.
 */
public final class AspectRatioTask implements Runnable {
    public final float ratio;
    public final LiveRecorder recorder;

    public AspectRatioTask(float ratio, LiveRecorder recorder) {
        this.ratio = ratio;
        this.recorder = recorder;
    }

    @Override
    public void run() {
        LiveRecorder recorder = this.recorder;
        if (this.ratio == recorder.aspectRatio) {
            return;
        }
        recorder.aspectRatio = this.ratio;
        if (recorder.encoding) {
            recorder.release();
            recorder.videoSamples.clear();
        }
    }
}
