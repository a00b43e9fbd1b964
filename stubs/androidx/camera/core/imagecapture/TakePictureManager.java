// Stand-in for CameraX's TakePictureManager: only the members this project's code uses.
package androidx.camera.core.imagecapture;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class TakePictureManager {

    public final Deque<TakePictureRequest> requests = new ArrayDeque<>();
    /** The request being processed, or null. */
    public RequestWithCallback currentRequest;
    public boolean paused;
    /** The callbacks still in flight. */
    public final List<RequestWithCallback> pendingCallbacks = new ArrayList<>();

    /** Issues the next queued request; no camera takes pictures here, so requests stay queued. */
    public void issueNextRequest() {
    }
}
