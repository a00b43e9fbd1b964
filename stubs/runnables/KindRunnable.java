// Stand-in for a Media3 merged listener runnable (kind + target): library branch, nothing to run here.
package runnables;

public class KindRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public KindRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
