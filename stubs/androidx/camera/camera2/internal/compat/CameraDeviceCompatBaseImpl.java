// Stand-in for CameraX's CameraDeviceCompatBaseImpl: only its compat parameters, which this project's code reads.
package androidx.camera.camera2.internal.compat;

import android.os.Handler;

public final class CameraDeviceCompatBaseImpl {
    private CameraDeviceCompatBaseImpl() {
    }

    public static class CameraDeviceCompatParamsApi21 {
        public Handler mCompatHandler;
    }
}
