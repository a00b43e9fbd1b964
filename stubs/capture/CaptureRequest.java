// Stand-in for CameraX's ImageCapture request (the app's picture callback and its executor).
package capture;

import app.recorder.PhotoTask;

import java.util.concurrent.Executor;

public class CaptureRequest {
    public final PhotoTask photoTask;
    public final Executor executor;

    public CaptureRequest(PhotoTask photoTask, Executor executor) {
        this.photoTask = photoTask;
        this.executor = executor;
    }
}
