// Stand-in for CameraX's Futures helper: transform and immediate futures, implemented for real.
package camerafutures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import functions.SwitchFunction;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** Applies function to input's value on executor; the result completes as the returned future does. */
    public static ChainedFuture transform(ChainedFuture input, AsyncFunction function, Executor executor) {
        ChainedFuture output = new ChainedFuture();
        input.addListener(() -> executor.execute(() -> {
            try {
                output.follow(function.apply(input.get()));
            } catch (ExecutionException e) {
                output.setException(e.getCause());
            } catch (Throwable e) {
                output.setException(e);
            }
        }), exec.InlineExecutor.INSTANCE);
        return output;
    }

    /** A future completed with function applied to input's value (on executor), or with input's failure. */
    public static ChainedFuture transform(ListenableFuture input, SwitchFunction function, Executor executor) {
        ChainedFuture output = new ChainedFuture();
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

    /** A future that is already done with value. */
    public static ListenableFuture immediate(Object value) {
        return new ReadyFuture(0, value);
    }
}
