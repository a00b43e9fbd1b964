// Stand-in for CameraX's RequestWithCallback: only the members this project's code calls.
package capture;

import futures.AdapterFuture;
import futures.ChainedFuture;
import futures.ResultCompleter;

public class CaptureRequestTracker {

    public final PictureRequest request;
    public final CaptureRequestQueue requestQueue;
    public final CaptureErrorCallback errorCallback;
    /** Done once the capture has completed. */
    public final AdapterFuture<Void> captureResult = new AdapterFuture<>();
    /** Completes the capture result. */
    public final ResultCompleter<Void> completer = this.captureResult.completer;
    /** The camera's capture request future, or null before it is issued. */
    public ChainedFuture<Void> captureFuture;
    public boolean aborted;

    public CaptureRequestTracker(PictureRequest request, CaptureRequestQueue requestQueue, CaptureErrorCallback errorCallback) {
        this.request = request;
        this.requestQueue = requestQueue;
        this.errorCallback = errorCallback;
    }
}
