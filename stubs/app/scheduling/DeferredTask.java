// Stand-in for a library's run-once-at-a-time task (R8-merged into ReadyRunnable's default kind), which nothing here starts.
package app.scheduling;

/**
 * Work that starts at most once at a time: ReadyRunnable's default kind starts it when work is
 * pending and nothing runs; the subclass clears running when it finishes.
 */
public abstract class DeferredTask {
    public boolean running;
    public boolean pending;

    public abstract void start();
}
