// Stand-in for a Media3 merged listener runnable (kind + two values): library branch, nothing to run here.
package runnables;

public class KindPairRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public KindPairRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
