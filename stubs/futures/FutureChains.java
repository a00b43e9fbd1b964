// Stand-in for CameraX's Futures.transform: applies a function to a future's value, implemented for real.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import functions.SwitchFunction;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureChains {
    private FutureChains() {
    }

    /** A future completed with function applied to input's value (on executor), or with input's failure. */
    public static camerafutures.ChainedFuture transform(ListenableFuture input, SwitchFunction function, Executor executor) {
        camerafutures.ChainedFuture output = new camerafutures.ChainedFuture();
        input.addListener(() -> {
            try {
                output.set(function.apply(input.get()));
            } catch (ExecutionException e) {
                output.setException(e.getCause());
            } catch (CancellationException e) {
                output.cancel(false);
            } catch (Throwable e) {
                output.setException(e);
            }
        }, executor);
        return output;
    }
}
