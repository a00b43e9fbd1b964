// Stand-in for Guava's Futures.CallbackListener (private in Guava, and its callback is the FutureCallback stand-in): hands the done future's outcome to the callback.
package camerafutures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Future future;
    public final FutureCallback callback;

    public CallbackRunnable(int kind, Future future, FutureCallback callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = this.future.get();
        } catch (ExecutionException e) {
            this.callback.onFailure(e.getCause());
            return;
        } catch (Throwable e) {
            this.callback.onFailure(e);
            return;
        }
        this.callback.onSuccess(value);
    }
}
