// Stand-in for CameraX's camera info (zoom state, exposure state, flash unit): only the members this project's code calls.
package camera;

import androidx.appcompat.widget.a0_2;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LiveData;

public class CameraInfoState {
    /** The zoom state (holds a ZoomState). */
    public final LiveData zoomState = new LiveData();
    /** The exposure state, or null. */
    public a0_2 exposureState;
    public boolean hasFlashUnit;

    public LiveData getZoomState() {
        return this.zoomState;
    }

    public a0_2 getExposureState() {
        return this.exposureState;
    }

    public boolean hasFlashUnit() {
        return this.hasFlashUnit;
    }
}
