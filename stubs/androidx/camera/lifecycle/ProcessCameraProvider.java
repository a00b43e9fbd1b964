// Stand-in for CameraX's ProcessCameraProvider: only the members this project's code uses.
package androidx.camera.lifecycle;

public class ProcessCameraProvider {
    public static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public final Object lock = new Object();
    /** The runtime's initialization future, made once. */
    public future.FutureResult initFuture;
    /** The application context, set when the provider is handed out. */
    public android.content.Context context;
    /** The use cases bound now. */
    public final java.util.List<androidx.camera.core.UseCase> boundUseCases = new java.util.ArrayList<>();
    /** The camera bound now, or null. */
    public LifecycleCamera boundCamera;
    public androidx.lifecycle.LifecycleOwner owner;
    public androidx.camera.core.CameraSelector selector;

    /** The camera device open now, or null. */
    public camera.ImageFileCamera device;

    /**
     * Binds the use cases to the selected lens for owner's lifecycle; returns the bound camera.
     * Fails, binding nothing, when no camera can be opened for the lens.
     */
    public LifecycleCamera bindToLifecycle(androidx.lifecycle.LifecycleOwner owner, androidx.camera.core.CameraSelector selector, androidx.camera.core.UseCase... useCases) {
        camera.ImageFileCamera device = camera.ImageFileCamera.open(selector);
        this.owner = owner;
        this.selector = selector;
        this.device = device;
        this.boundUseCases.addAll(java.util.Arrays.asList(useCases));
        camera.CameraInfoState info = new camera.CameraInfoState();
        info.zoomState.value = new androidx.camera.core.ZoomState(camera.ImageFileCamera.MIN_ZOOM, camera.ImageFileCamera.MAX_ZOOM);
        info.exposureState = new androidx.appcompat.widget.a0_2(camera.ImageFileCamera.EXPOSURE_RANGE);
        info.hasFlashUnit = device.hasFlashUnit;
        LifecycleCamera camera = new LifecycleCamera(new androidx.camera.core.internal.CameraUseCaseAdapter(new androidx.camera.core.impl.t0(info), new androidx.camera.core.impl.u0_2(info)));
        this.boundCamera = camera;
        for (androidx.camera.core.UseCase useCase : useCases) {
            if (useCase instanceof androidx.camera.core.ImageCapture) {
                ((androidx.camera.core.ImageCapture) useCase).device = device;
            } else if (useCase instanceof androidx.camera.core.ImageAnalysis) {
                device.startFrames((androidx.camera.core.ImageAnalysis) useCase);
            }
        }
        return camera;
    }

    /** Unbinds every use case and closes the camera. */
    public void unbindAll() {
        for (androidx.camera.core.UseCase useCase : this.boundUseCases) {
            if (useCase instanceof androidx.camera.core.ImageCapture) {
                ((androidx.camera.core.ImageCapture) useCase).device = null;
            }
        }
        if (this.device != null) {
            this.device.stopFrames();
            this.device = null;
        }
        this.boundUseCases.clear();
        this.boundCamera = null;
    }
}
