// Stand-in for AndroidX CallbackToFutureAdapter.Completer: completes its future.
package futuresupport;

import camerafutures.ChainedFuture;

public class FutureCompleter {
    public final ChainedFuture future = new ChainedFuture();

    public boolean set(Object value) {
        return this.future.set(value);
    }

    public boolean setException(Throwable error) {
        return this.future.setException(error);
    }
}
