// Stand-in for CameraX's ImageCapture.Builder: its mutable options and build().
package capture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

public class UseCaseBuilder {
    public final int kind;
    public final MutableOptionsBundle options = MutableOptionsBundle.create();

    public UseCaseBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Wraps the options unchecked, unlike CameraX, whose build() validates them.
     */
    public ImageCapture build() {
        return new ImageCapture(new ImageCaptureConfig(OptionsBundle.from(this.options)));
    }
}
