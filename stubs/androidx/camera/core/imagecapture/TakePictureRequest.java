// Stand-in for CameraX's TakePictureRequest: the app's picture callback and its executor.
package androidx.camera.core.imagecapture;

import app.recorder.PhotoTask;

import java.util.concurrent.Executor;

public class TakePictureRequest {
    public final PhotoTask photoTask;
    public final Executor executor;

    public TakePictureRequest(PhotoTask photoTask, Executor executor) {
        this.photoTask = photoTask;
        this.executor = executor;
    }
}
