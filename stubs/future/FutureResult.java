// Stand-in for the future CallbackToFutureAdapter.getFuture returns (a listenable future): completes as its completer's future does.
package future;

public class FutureResult extends androidx.camera.core.impl.utils.futures.FutureChain {
}
