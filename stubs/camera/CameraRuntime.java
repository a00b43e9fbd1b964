// Stand-in for CameraX's CameraX runtime: the stand-in camera needs no set-up, so its initialization future is done at once.
package camera;

import android.content.Context;

import androidx.camera.core.impl.utils.futures.ImmediateFuture;

import com.google.common.util.concurrent.ListenableFuture;

public class CameraRuntime {
    public final Context context;
    /** Completes when the runtime is initialized (CameraX's getInitializeFuture). */
    public ListenableFuture completionFuture;

    public CameraRuntime(Context context) {
        this.context = context;
        this.completionFuture = ImmediateFuture.EMPTY;
    }
}
