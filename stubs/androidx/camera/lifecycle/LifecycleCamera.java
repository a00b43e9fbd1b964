// Stand-in for CameraX's LifecycleCamera: only the members this project's code reads.
package androidx.camera.lifecycle;

import androidx.camera.core.internal.CameraUseCaseAdapter;

public class LifecycleCamera {
    public final CameraUseCaseAdapter handle;

    public LifecycleCamera(CameraUseCaseAdapter handle) {
        this.handle = handle;
    }
}
