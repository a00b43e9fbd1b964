// Stand-in for AndroidX CallbackToFutureAdapter.Completer: completes its future.
package futuresupport;

import androidx.camera.core.impl.utils.futures.FutureChain;

/**
 * Delegates completion to its own FutureChain.
 */
public class FutureCompleter {
    public final FutureChain future = new FutureChain();

    public boolean set(Object value) {
        return this.future.set(value);
    }

    public boolean setException(Throwable error) {
        return this.future.setException(error);
    }
}
