// Stand-in for CameraX camera2's Camera2CameraControlImpl: only the members this project's code calls.
package control;

import java.util.ArrayList;
import java.util.List;

public class CameraController {
    public CaptureControl captureControl;
    public final List<ResultWaiter> resultListeners = new ArrayList<>();

    /** Registers a listener for capture results. */
    public void addResultListener(ResultWaiter listener) {
        resultListeners.add(listener);
    }

    /** Submits capture requests; the stand-in camera has no camera2 session, so nothing is sent. */
    public void submitCaptureRequests(List requests) {
    }
}
