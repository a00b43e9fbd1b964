// Stand-in for CameraX's VirtualCameraAdapter (library code, not a job of this program): only the members this project's code calls.
package app.camera.tasks;

import androidx.camera.core.UseCase;

import java.util.HashSet;
import java.util.Set;

public class ChildUseCaseAdapter {

    public final Set<UseCase> children = new HashSet<>();

    /** Resets one child use case; no child pipeline is served here. */
    public void resetChild(UseCase child) {
    }
}
