// Stand-in for a Media3 video frame processor listener runnable: library branch, nothing to run here.
package videoframe;

public class FrameTimeTask implements Runnable {
    public final app.dispatch.DispatchHolder holder;
    public final long timestamp;
    public final boolean flag;
    public final int kind;

    public FrameTimeTask(app.dispatch.DispatchHolder holder, long timestamp, boolean flag, int kind) {
        this.holder = holder;
        this.timestamp = timestamp;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
