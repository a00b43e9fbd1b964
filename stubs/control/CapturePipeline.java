// Stand-in for CameraX camera2's Camera2CapturePipeline: only the members this project's code reads.
package control;

import java.util.Collections;
import java.util.Set;

public final class CapturePipeline {
    public static final Set TRACKED_STATES = Collections.emptySet();

    private CapturePipeline() {
    }
}
