// Stand-in for CameraX's RequestWithCallback (take-picture callback wrapper): only the members this project's code uses.
package capture;

import java.util.concurrent.Future;

public class CaptureCallback {
    /** Set when the request was aborted; its results are then dropped. */
    public boolean aborted;
    /** Set once the final result has been delivered. */
    public boolean completed;
    /** Completes when the image was captured. */
    public final Signal captureSignal = new Signal();
    /** The request this callback belongs to. */
    public CaptureRequest request;

    /** Marks the final result as delivered; a second call is an error. */
    public void markCompleted() {
        if (this.completed) {
            throw new IllegalStateException("The callback can only complete once.");
        }
        this.completed = true;
    }

    /** The capture-done future holder. */
    public static final class Signal {
        public Future future;
    }
}
