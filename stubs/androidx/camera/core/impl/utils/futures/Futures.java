// Stand-in for CameraX's Futures helper: transformAsync, transform and immediateFuture, implemented for real.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import functions.SwitchFunction;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Futures {
    private Futures() {
    }

    /** Applies function to input's value on executor; the result completes as the returned future does. */
    public static FutureChain transformAsync(FutureChain input, AsyncFunction function, Executor executor) {
        FutureChain output = new FutureChain();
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
    public static FutureChain transform(ListenableFuture input, SwitchFunction function, Executor executor) {
        FutureChain output = new FutureChain();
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
    public static ListenableFuture immediateFuture(Object value) {
        return new ImmediateFuture(0, value);
    }
}
