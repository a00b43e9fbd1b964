// Stand-in for androidx.concurrent's CallbackToFutureAdapter: its Completer, Resolver and SafeFuture, a small real implementation.
package androidx.concurrent.futures;

import androidx.camera.core.impl.utils.futures.FutureChain;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    /** Attaches a completer; returns a debug tag. */
    public interface Resolver {
        Object attachCompleter(Completer completer);
    }

    /** Resolves its future. */
    public static class Completer<V> {

        /** The future this completer resolves. */
        public final FutureChain<V> future;

        public Completer(FutureChain<V> future) {
            this.future = future;
        }

        public boolean set(V value) {
            return this.future.set(value);
        }

        public boolean setException(Throwable error) {
            return this.future.setException(error);
        }

        public boolean setCancelled() {
            return this.future.cancel(true);
        }
    }

    /** A future and the completer that resolves it. */
    public static class SafeFuture<V> {

        /** The future the completer resolves. */
        public final FutureChain<V> future = new FutureChain<>();
        public final Completer<V> completer = new Completer<>(this.future);
    }
}
