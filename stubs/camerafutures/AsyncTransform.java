// Stand-in for Guava's AsyncFunction (this name; futures.AsyncTransform is another).
package camerafutures;

import com.google.common.util.concurrent.w;

public interface AsyncTransform {
    w apply(Object input);
}
