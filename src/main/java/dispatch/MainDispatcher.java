package dispatch;

/** Runs reply tasks on the main thread, where channel replies must be sent. */
public interface MainDispatcher {
    void post(Runnable task);
}
