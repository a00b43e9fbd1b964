// Stand-in for CameraX's executor-wrapping CameraDevice.StateCallback (scrambled name): forwards each event on the executor.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

public class s_2 extends CameraDevice.StateCallback {
    public final Executor executor;
    public final CameraDevice.StateCallback callback;

    public s_2(Executor executor, CameraDevice.StateCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        executor.execute(() -> callback.onOpened(camera));
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        executor.execute(() -> callback.onDisconnected(camera));
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        executor.execute(() -> callback.onError(camera, error));
    }
}
