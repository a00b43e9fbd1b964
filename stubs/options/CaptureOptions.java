// Stand-in for CameraX camera2's Camera2ImplConfig (merged class): only the members this project's code calls.
package options;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.OptionsBundle;

public class CaptureOptions {
    public final int kind;
    public final OptionsBundle options;

    public CaptureOptions(int kind, OptionsBundle options) {
        this.kind = kind;
        this.options = options;
    }

    /** The option key under which a capture request key's value is stored. */
    public static Object createCaptureRequestOption(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
