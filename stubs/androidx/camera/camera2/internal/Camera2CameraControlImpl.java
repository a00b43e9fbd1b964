// Stand-in for CameraX camera2's Camera2CameraControlImpl: only the members this project's code calls.
package androidx.camera.camera2.internal;

import java.util.ArrayList;
import java.util.List;

public class Camera2CameraControlImpl {
    public FocusMeteringControl focusMeteringControl;
    public final List<Camera2CapturePipeline.ResultListener> resultListeners = new ArrayList<>();

    /** Registers a listener for capture results. */
    public void addCaptureResultListener(Camera2CapturePipeline.ResultListener listener) {
        resultListeners.add(listener);
    }

    /** Submits capture requests; the stand-in camera has no camera2 session, so nothing is sent. */
    public void submitCaptureRequestsInternal(List requests) {
    }
}
