// Stand-in for CameraX's CameraManagerCompatBaseImpl: only its compat parameters, which this project's code reads.
package androidx.camera.camera2.internal.compat;

import android.os.Handler;

import java.util.HashMap;

public final class CameraManagerCompatBaseImpl {
    private CameraManagerCompatBaseImpl() {
    }

    public static class CameraManagerCompatParamsApi21 {
        public final HashMap<Object, CameraManagerCompat.AvailabilityCallbackExecutorWrapper> mWrapperMap = new HashMap<>();
        public Handler mCompatHandler;
    }
}
