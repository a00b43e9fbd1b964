// Stand-in for CameraX's ImageCapture.Builder: its mutable options and build().
package capture;

import androidx.camera.core.impl.f0_2;
import androidx.camera.core.impl.m0_2;
import androidx.camera.core.impl.o0_2;

import camera.CaptureUseCase;

public class UseCaseBuilder {
    public final int kind;
    public final m0_2 options = m0_2.e();

    public UseCaseBuilder(int kind) {
        this.kind = kind;
    }

    public CaptureUseCase build() {
        return new CaptureUseCase(new f0_2(o0_2.a(this.options)));
    }
}
