// Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture: a small real implementation.
package futures;

public class AdapterFuture<V> {

    /** The future the completer resolves. */
    public final ChainedFuture<V> future = new ChainedFuture<>();
    public final ResultCompleter<V> completer = new ResultCompleter<>(this.future);
}
