// Stand-in for Guava/CameraX's immediate future completed with null: a real, already-done future.
package futures;

import com.google.common.util.concurrent.w;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ImmediateNullFuture implements w {
    public static final ImmediateNullFuture instance = new ImmediateNullFuture();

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
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return null;
    }
}
