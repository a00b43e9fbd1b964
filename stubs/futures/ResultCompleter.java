// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: a small real implementation.
package futures;

public class ResultCompleter<V> {

    /** The future this completer resolves. */
    public final ChainedFuture<V> future;

    public ResultCompleter(ChainedFuture<V> future) {
        this.future = future;
    }

    public boolean set(V value) {
        return this.future.set(value);
    }

    public boolean setException(Throwable error) {
        return this.future.setException(error);
    }

    public boolean setCancelled() {
        return this.future.cancel(true);
    }
}
