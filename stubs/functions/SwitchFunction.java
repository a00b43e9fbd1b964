// Stand-in for a scrambled Kotlin/CameraX function class merged from several lambdas (kind picks the branch): only the branch this project's code uses.
package functions;

import androidx.camera.lifecycle.ProcessCameraProvider;

public class SwitchFunction {
    public final int kind;
    public final Object target;

    public SwitchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 10: ProcessCameraProvider's init transform; the runtime is ready, so the shared provider is handed out with the context. */
    public Object apply(Object value) {
        switch (this.kind) {
            case 10: {
                ProcessCameraProvider provider = ProcessCameraProvider.INSTANCE;
                provider.context = ((com.airbnb.lottie.d_2) this.target).context;
                return provider;
            }
            default:
                return value;
        }
    }
}
