// Stand-in for CameraX's executor-wrapping CameraCaptureSession.StateCallback (scrambled name): forwards each event on the executor.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

import java.util.concurrent.Executor;

public class m_2 extends CameraCaptureSession.StateCallback {
    public final Executor executor;
    public final CameraCaptureSession.StateCallback callback;

    public m_2(Executor executor, CameraCaptureSession.StateCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        executor.execute(() -> callback.onConfigured(session));
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        executor.execute(() -> callback.onConfigureFailed(session));
    }
}
