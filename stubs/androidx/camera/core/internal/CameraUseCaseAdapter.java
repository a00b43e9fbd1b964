// Stand-in for CameraX's CameraUseCaseAdapter: the bound camera's control and info.
package androidx.camera.core.internal;

import androidx.camera.core.impl.t0;
import androidx.camera.core.impl.u0_2;

public class CameraUseCaseAdapter {
    public final t0 control;
    public final u0_2 info;

    public CameraUseCaseAdapter(t0 control, u0_2 info) {
        this.control = control;
        this.info = info;
    }
}
