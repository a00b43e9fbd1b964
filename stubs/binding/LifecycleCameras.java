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
    public androidx.lifecycle.s_2 owner;
    public camera.LensSelector selector;

    /** Binds the use cases to the selected lens for owner's lifecycle; returns the bound camera. */
    public BoundCamera bind(androidx.lifecycle.s_2 owner, camera.LensSelector selector, camera.CameraUseCase... useCases) {
        this.owner = owner;
        this.selector = selector;
        this.boundUseCases.addAll(java.util.Arrays.asList(useCases));
        camera.CameraInfoState info = new camera.CameraInfoState();
        BoundCamera camera = new BoundCamera(new camera.CameraHandle(new androidx.camera.core.impl.t0(), new androidx.camera.core.impl.u0_2(info)));
        this.boundCamera = camera;
        return camera;
    }

    /** Unbinds every use case. */
    public void unbind() {
        this.boundUseCases.clear();
        this.boundCamera = null;
    }
}
