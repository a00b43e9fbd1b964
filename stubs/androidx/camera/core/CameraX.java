// Stand-in for CameraX's CameraX runtime: the stand-in camera needs no set-up, so its initialization future is done at once.
package androidx.camera.core;

import android.content.Context;

import androidx.camera.core.impl.utils.futures.ImmediateFuture;

import com.google.common.util.concurrent.ListenableFuture;

public class CameraX {
    public final Context context;
    /** Completes when the runtime is initialized (CameraX's getInitializeFuture). */
    public ListenableFuture completionFuture;

    public CameraX(Context context) {
        this.context = context;
        this.completionFuture = ImmediateFuture.EMPTY;
    }
}
