// Stand-in for CameraX camera2's ResultListener (waits for a matching capture result): only the members this project's code reads.
package control;

import com.google.common.util.concurrent.ListenableFuture;

import conditions.ResultCondition;

public class ResultWaiter {
    public final long timeoutNanos;
    public final ResultCondition condition;
    /** Would complete on a matching capture result; the stand-in camera has none, so it is null. */
    public final ListenableFuture future;

    public ResultWaiter(long timeoutNanos, ResultCondition condition) {
        this.timeoutNanos = timeoutNanos;
        this.condition = condition;
        this.future = null;
    }
}
