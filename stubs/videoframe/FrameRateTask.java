// Stand-in for a Media3 video frame processor listener runnable: library branch, nothing to run here.
package videoframe;

public class FrameRateTask implements Runnable {
    public final app.dispatch.DispatchHolder holder;
    public final float frameRate;
    public final int kind;

    public FrameRateTask(app.dispatch.DispatchHolder holder, float frameRate, int kind) {
        this.holder = holder;
        this.frameRate = frameRate;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
