// Stand-in for Guava's AsyncFunction.
package futures;

import com.google.common.util.concurrent.w;

public interface AsyncTransform {
    w apply(Object input);
}
