// Stand-in for a CameraX camera2 task (scrambled name) that MetadataStampTask's camera branch
// queues; not a job of this program, it does nothing.
package androidx.camera.camera2.internal.compat;

import android.content.Context;

import androidx.camera.core.imagecapture.RequestWithCallback;

import java.util.concurrent.Executor;

import camera.CameraPlugin;

public final class i implements Runnable {
    public i(CameraPlugin plugin, Context context, Executor executor, RequestWithCallback callback, long timestamp, int kind) {
    }

    @Override
    public void run() {
    }
}
