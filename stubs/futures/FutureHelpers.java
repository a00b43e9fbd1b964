// Stand-in for Guava/CameraX future helpers: an immediate future.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import camerafutures.ReadyFuture;

public final class FutureHelpers {
    /** A future that is already done with the given value. */
    public static ListenableFuture completed(Object value) {
        return new ReadyFuture(0, value);
    }
}
