// Stand-in for CameraX's CameraUseCaseAdapter: the bound camera's control and info.
package camera;

import androidx.camera.core.impl.t0;
import androidx.camera.core.impl.u0_2;

public class CameraHandle {
    public final t0 control;
    public final u0_2 info;

    public CameraHandle(t0 control, u0_2 info) {
        this.control = control;
        this.info = info;
    }
}
