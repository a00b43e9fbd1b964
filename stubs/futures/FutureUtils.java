// Stand-in for CameraX's Futures helper: immediate (already completed) futures.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import camerafutures.ReadyFuture;

public final class FutureUtils {
    /** A future that is already done with the given value. */
    public static ListenableFuture immediate(Object value) {
        return new ReadyFuture(0, value);
    }
}
