// Stand-in for CameraX's CameraDeviceCompat: only its executor-wrapping CameraDevice.StateCallback, which forwards each event on the executor.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

public final class CameraDeviceCompat {
    private CameraDeviceCompat() {
    }

    /**
     * onClosed is not forwarded here, unlike CameraX's wrapper, so the wrapped callback never
     * learns the device closed.
     */
    public static class StateCallbackExecutorWrapper extends CameraDevice.StateCallback {
        public final Executor mExecutor;
        public final CameraDevice.StateCallback mWrappedCallback;

        public StateCallbackExecutorWrapper(Executor executor, CameraDevice.StateCallback wrappedCallback) {
            this.mExecutor = executor;
            this.mWrappedCallback = wrappedCallback;
        }

        @Override
        public void onOpened(CameraDevice camera) {
            mExecutor.execute(() -> mWrappedCallback.onOpened(camera));
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            mExecutor.execute(() -> mWrappedCallback.onDisconnected(camera));
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            mExecutor.execute(() -> mWrappedCallback.onError(camera, error));
        }
    }
}
