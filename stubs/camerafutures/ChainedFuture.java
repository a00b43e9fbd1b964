// Stand-in for CameraX's FutureChain: a settable listenable future.
package camerafutures;

import com.google.common.util.concurrent.ListenableFuture;

import exec.InlineExecutor;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class ChainedFuture extends futures.ChainedFuture {

    /** A chain that completes as future does. */
    public static ChainedFuture from(ListenableFuture future) {
        if (future instanceof ChainedFuture) {
            return (ChainedFuture) future;
        }
        ChainedFuture chain = new ChainedFuture();
        chain.follow(future);
        return chain;
    }

    /** Completes this chain with the outcome of future once it is done. */
    public void follow(ListenableFuture future) {
        future.addListener(() -> {
            try {
                set(future.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (Throwable e) {
                setException(e);
            }
        }, InlineExecutor.INSTANCE);
    }
}
