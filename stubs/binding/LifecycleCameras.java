// Stand-in for CameraX's ProcessCameraProvider: only the members this project's code uses.
package binding;

public class LifecycleCameras {
    public static final LifecycleCameras INSTANCE = new LifecycleCameras();

    public final Object lock = new Object();
    /** The runtime's initialization future, made once. */
    public future.FutureResult initFuture;
    /** The application context, set when the provider is handed out. */
    public android.content.Context context;
    /** The use cases bound now. */
    public final java.util.List<camera.CameraUseCase> boundUseCases = new java.util.ArrayList<>();
    /** The camera bound now, or null. */
    public BoundCamera boundCamera;
    public androidx.lifecycle.LifecycleOwner owner;
    public camera.LensSelector selector;

    /** The camera device open now, or null. */
    public camera.ImageFileCamera device;

    /**
     * Binds the use cases to the selected lens for owner's lifecycle; returns the bound camera.
     * Fails, binding nothing, when no camera can be opened for the lens.
     */
    public BoundCamera bind(androidx.lifecycle.LifecycleOwner owner, camera.LensSelector selector, camera.CameraUseCase... useCases) {
        camera.ImageFileCamera device = camera.ImageFileCamera.open(selector);
        this.owner = owner;
        this.selector = selector;
        this.device = device;
        this.boundUseCases.addAll(java.util.Arrays.asList(useCases));
        camera.CameraInfoState info = new camera.CameraInfoState();
        info.zoomState.value = new camera.ZoomRange(camera.ImageFileCamera.MIN_ZOOM, camera.ImageFileCamera.MAX_ZOOM);
        info.exposureState = new androidx.appcompat.widget.a0_2(camera.ImageFileCamera.EXPOSURE_RANGE);
        info.hasFlashUnit = device.hasFlashUnit;
        BoundCamera camera = new BoundCamera(new camera.CameraHandle(new androidx.camera.core.impl.t0(info), new androidx.camera.core.impl.u0_2(info)));
        this.boundCamera = camera;
        for (camera.CameraUseCase useCase : useCases) {
            if (useCase instanceof camera.CaptureUseCase) {
                ((camera.CaptureUseCase) useCase).device = device;
            } else if (useCase instanceof camera.AnalysisUseCase) {
                device.startFrames((camera.AnalysisUseCase) useCase);
            }
        }
        return camera;
    }

    /** Unbinds every use case and closes the camera. */
    public void unbind() {
        for (camera.CameraUseCase useCase : this.boundUseCases) {
            if (useCase instanceof camera.CaptureUseCase) {
                ((camera.CaptureUseCase) useCase).device = null;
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
