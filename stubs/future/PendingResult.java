// Stand-in for Guava's ListenableFuture (one of its names here): only get(), the member this project's code calls.
package future;

import java.util.concurrent.ExecutionException;

public interface PendingResult {
    Object get() throws InterruptedException, ExecutionException;
}
