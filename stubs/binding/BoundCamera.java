// Stand-in for CameraX's LifecycleCamera: only the members this project's code reads.
package binding;

import camera.CameraHandle;

public class BoundCamera {
    public final CameraHandle handle;

    public BoundCamera(CameraHandle handle) {
        this.handle = handle;
    }
}
