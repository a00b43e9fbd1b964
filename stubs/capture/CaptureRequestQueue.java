// Stand-in for CameraX's TakePictureManager: only the members this project's code calls.
package capture;

import java.util.ArrayDeque;
import java.util.Deque;

public class CaptureRequestQueue {

    public final Deque<PictureRequest> requests = new ArrayDeque<>();
    /** The request being processed, or null. */
    public CaptureRequestTracker currentRequest;
    public boolean paused;

    /** Issues the next queued request; no camera takes pictures here, so requests stay queued. */
    public void issueNextRequest() {
    }
}
