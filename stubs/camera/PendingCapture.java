// Stand-in for CameraX's CameraX runtime as TypedDelegate kind 1 sees it: the future of its initialization.
package camera;

import com.google.common.util.concurrent.w;

public class PendingCapture {
    /** Completes when the runtime is initialized. */
    public w completionFuture;
}
