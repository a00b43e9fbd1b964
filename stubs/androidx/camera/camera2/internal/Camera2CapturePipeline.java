// Stand-in for CameraX camera2's Camera2CapturePipeline, with its ResultListener: only the members this project's code reads.
package androidx.camera.camera2.internal;

import com.google.common.util.concurrent.ListenableFuture;

import conditions.ResultCondition;

import java.util.Collections;
import java.util.Set;

public final class Camera2CapturePipeline {
    public static final Set TRACKED_STATES = Collections.emptySet();

    private Camera2CapturePipeline() {
    }

    /** Waits for a matching capture result. */
    public static class ResultListener {
        public final long timeoutNanos;
        public final ResultCondition condition;
        /** Would complete on a matching capture result; the stand-in camera has none, so it is null. */
        public final ListenableFuture future;

        public ResultListener(long timeoutNanos, ResultCondition condition) {
            this.timeoutNanos = timeoutNanos;
            this.condition = condition;
            this.future = null;
        }
    }
}
