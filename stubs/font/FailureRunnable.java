// Stand-in for a library runnable that reports a failed font request: only the members this project's code uses.
package font;

public class FailureRunnable implements Runnable {
    public final io.flutter.plugin.editing.a_2 callback;
    public final int status;

    public FailureRunnable(io.flutter.plugin.editing.a_2 callback, int status) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
    }
}
