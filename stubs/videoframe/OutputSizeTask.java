// Stand-in for a Media3 video frame processor listener runnable: library branch, nothing to run here.
package videoframe;

public class OutputSizeTask implements Runnable {
    public final app.dispatch.DispatchHolder holder;
    public final int width;
    public final int height;
    public final int kind;

    public OutputSizeTask(app.dispatch.DispatchHolder holder, int width, int height, int kind) {
        this.holder = holder;
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
