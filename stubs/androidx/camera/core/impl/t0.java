// Stand-in for a CameraX internal class (scrambled name; the camera control): only the members this project's code calls.
package androidx.camera.core.impl;

import androidx.media3.transformer.f2_2;

public class t0 {
    public float zoomRatio = 1.0f;
    public int exposureIndex;
    public boolean torch;
    public f2_2 focusAction;

    /** Starts focus and metering. */
    public void s(f2_2 action) {
        this.focusAction = action;
    }

    /** Sets the exposure compensation index. */
    public void y(int index) {
        this.exposureIndex = index;
    }

    /** Sets the zoom ratio. */
    public void c(float ratio) {
        this.zoomRatio = ratio;
    }

    /** Turns the torch on or off. */
    public void u(boolean on) {
        this.torch = on;
    }
}
