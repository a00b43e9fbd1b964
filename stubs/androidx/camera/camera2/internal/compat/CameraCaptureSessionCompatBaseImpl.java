// Stand-in for CameraX's CameraCaptureSessionCompatBaseImpl: only its compat parameters, which this project's code reads.
package androidx.camera.camera2.internal.compat;

import android.os.Handler;

public final class CameraCaptureSessionCompatBaseImpl {
    private CameraCaptureSessionCompatBaseImpl() {
    }

    public static class CameraCaptureSessionCompatParamsApi21 {
        public Handler mCompatHandler;
    }
}
