// Stand-in for CameraX's RequestWithCallback (take-picture callback wrapper): only the members this project's code uses.
package androidx.camera.core.imagecapture;

import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Future;

public class RequestWithCallback {

    /** The request this callback belongs to. */
    public TakePictureRequest request;
    public final TakePictureManager requestQueue;
    public final TakePictureCallback errorCallback;
    /** Done once the capture has completed. */
    public final CallbackToFutureAdapter.SafeFuture<Void> captureResult = new CallbackToFutureAdapter.SafeFuture<>();
    /** Completes the capture result. */
    public final CallbackToFutureAdapter.Completer<Void> completer = this.captureResult.completer;
    /** The camera's capture request future, or null before it is issued. */
    public FutureChain<Void> captureFuture;
    /** Set when the request was aborted; its results are then dropped. */
    public boolean aborted;
    /** Set once the final result has been delivered. */
    public boolean completed;
    /** Completes when the image was captured. */
    public final Signal captureSignal = new Signal();

    public RequestWithCallback() {
        this(null, null, null);
    }

    public RequestWithCallback(TakePictureRequest request, TakePictureManager requestQueue, TakePictureCallback errorCallback) {
        this.request = request;
        this.requestQueue = requestQueue;
        this.errorCallback = errorCallback;
    }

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
