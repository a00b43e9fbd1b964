// Stand-in for CameraX's CameraManagerCompat: only its executor-wrapping CameraManager.AvailabilityCallback, which this project's code uses.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public final class CameraManagerCompat {
    private CameraManagerCompat() {
    }

    /**
     * There is no setDisabled here, so mDisabled is set by writing the field directly;
     * access-priority changes are not forwarded, unlike CameraX.
     */
    public static class AvailabilityCallbackExecutorWrapper extends CameraManager.AvailabilityCallback {
        public final Executor mExecutor;
        public final CameraManager.AvailabilityCallback mWrappedCallback;
        public final Object mLock = new Object();
        public boolean mDisabled;

        public AvailabilityCallbackExecutorWrapper(Executor executor, CameraManager.AvailabilityCallback wrappedCallback) {
            this.mExecutor = executor;
            this.mWrappedCallback = wrappedCallback;
        }

        @Override
        public void onCameraAvailable(String cameraId) {
            synchronized (mLock) {
                if (!mDisabled) {
                    mExecutor.execute(() -> mWrappedCallback.onCameraAvailable(cameraId));
                }
            }
        }

        @Override
        public void onCameraUnavailable(String cameraId) {
            synchronized (mLock) {
                if (!mDisabled) {
                    mExecutor.execute(() -> mWrappedCallback.onCameraUnavailable(cameraId));
                }
            }
        }
    }
}
