// Stand-in for CameraX's Futures helper: immediate (already completed) futures, implemented for real.
package futures;

import com.google.common.util.concurrent.w;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future that is already done with the given value. */
    public static w immediate(Object value) {
        return new Immediate(value);
    }

    private static final class Immediate implements w {
        private final Object value;

        Immediate(Object value) {
            this.value = value;
        }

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
        public Object get() {
            return value;
        }

        @Override
        public Object get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
