// Stand-in for CameraX's CameraX runtime: the stand-in camera needs no set-up, so its initialization future is done at once.
package camera;

import android.content.Context;

import futures.ImmediateNullFuture;

public class CameraRuntime extends PendingCapture {
    public final Context context;

    public CameraRuntime(Context context) {
        this.context = context;
        this.completionFuture = ImmediateNullFuture.instance;
    }
}
