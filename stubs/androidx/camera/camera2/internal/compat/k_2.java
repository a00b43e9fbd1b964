// Stand-in for CameraX's executor-wrapping capture callback (scrambled name): forwards the main events on the executor.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Executor;

public class k_2 extends CameraCaptureSession.CaptureCallback {
    public final Executor executor;
    public final CameraCaptureSession.CaptureCallback callback;

    public k_2(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        executor.execute(() -> callback.onCaptureCompleted(session, request, result));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        executor.execute(() -> callback.onCaptureFailed(session, request, failure));
    }
}
