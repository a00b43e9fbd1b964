// Stand-in for Guava/CameraX future helpers: an immediate future, implemented for real.
package futures;

import com.google.common.util.concurrent.w;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class FutureHelpers {
    /** A future that is already done with the given value. */
    public static w completed(Object value) {
        return new Completed(value);
    }

    static final class Completed implements w {
        private final Object value;

        Completed(Object value) {
            this.value = value;
        }

        /** Already done: the listener is handed to the executor right away. */
        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public Object get() throws ExecutionException {
            return value;
        }

        @Override
        public Object get(long timeout, TimeUnit unit) throws ExecutionException {
            return value;
        }
    }
}
