// Stand-in for Guava/CameraX's immediate future completed with null.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import camerafutures.ReadyFuture;

public final class ImmediateNullFuture {
    public static final ListenableFuture instance = ReadyFuture.EMPTY;
}
