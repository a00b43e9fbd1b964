// Stand-in for CameraX's VirtualCameraAdapter (library code, not a job of this program): only the members this project's code calls.
package androidx.camera.core.streamsharing;

import androidx.camera.core.UseCase;

import java.util.HashSet;
import java.util.Set;

public class VirtualCameraAdapter {

    public final Set<UseCase> children = new HashSet<>();

    /** Resets one child use case; no child pipeline is served here. */
    public void resetChild(UseCase child) {
    }
}
