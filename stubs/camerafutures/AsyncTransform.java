// Stand-in for Guava's AsyncFunction (this name; futures.AsyncTransform is another).
package camerafutures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncTransform {
    ListenableFuture apply(Object input);
}
