// Stand-in for Guava/CameraX's immediate futures: NULL_FUTURE is already done with null.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class ImmediateFuture {
    public static final ListenableFuture NULL_FUTURE = ImmediateNullFuture.instance;

    private ImmediateFuture() {
    }
}
