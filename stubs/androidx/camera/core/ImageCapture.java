// Stand-in for CameraX's ImageCapture use case (the camera device is not served here): only the members this project's code calls.
package androidx.camera.core;

import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;

import camera.ImageFileCamera;

public class ImageCapture extends UseCase {

    public final TakePictureManager requestQueue = new TakePictureManager();
    /** The builder of the current pipeline's session config, or null. */
    public SessionConfig.Builder sessionConfigBuilder;

    /** Guards flashMode. */
    public final Object lock = new Object();
    /** 0 auto, 1 on, 2 off. */
    public int flashMode = 2;
    /** The flash mode last handed to the camera. */
    public int appliedFlashMode = 2;

    public ImageCapture(ImageCaptureConfig config) {
        super(config);
    }

    public SessionConfig.Builder createPipeline(String cameraId, ImageCaptureConfig config, StreamSpec spec) {
        return new SessionConfig.Builder();
    }

    /** Hands the current flash mode to the camera. */
    public void updateFlashMode() {
        this.appliedFlashMode = this.flashMode;
    }

    /** The camera this use case is bound to, or null. */
    public volatile ImageFileCamera device;

    /**
     * Takes a picture for task: on executor, the picture goes to DispatchRunnable 6 and a failure
     * (not bound, or the camera failed) to DispatchRunnable 7.
     */
    public void takePicture(java.util.concurrent.Executor executor, app.recorder.PhotoTask task) {
        TakePictureRequest request = new TakePictureRequest(task, executor);
        ImageFileCamera camera = this.device;
        if (camera == null) {
            executor.execute(new app.task.DispatchRunnable(7, request,
                    new androidx.camera.core.ImageCaptureException(4, "Not bound to a valid Camera [ImageCapture]", null)));
            return;
        }
        executor.execute(() -> {
            androidx.camera.core.ImageProxy picture;
            try {
                picture = camera.takePicture();
            } catch (Throwable e) {
                new app.task.DispatchRunnable(7, request, new androidx.camera.core.ImageCaptureException(2, "Capture failed", e)).run();
                return;
            }
            new app.task.DispatchRunnable(6, request, picture).run();
        });
    }

    /** Drops the current pipeline. */
    public void clearPipeline(boolean keepRequests) {
        this.sessionConfigBuilder = null;
    }
}
