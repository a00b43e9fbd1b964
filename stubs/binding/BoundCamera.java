// Stand-in for CameraX's LifecycleCamera: only the members this project's code reads. The camera handle is read under two names (core, handle): both hold the same object.
package binding;

import camera.CameraHandle;

public class BoundCamera {
    public final CameraHandle core;
    public final CameraHandle handle;

    public BoundCamera(CameraHandle handle) {
        this.core = handle;
        this.handle = handle;
    }
}
