// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (one of its names here): resolves its future.
package concurrent;

import futures.ChainedFuture;
import futures.ResultCompleter;

public class Completer extends ResultCompleter<Object> {
    public Completer(ChainedFuture<Object> future) {
        super(future);
    }
}
