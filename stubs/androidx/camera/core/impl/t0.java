// Stand-in for a CameraX internal class (scrambled name; the camera control): only the members this project's code calls.
package androidx.camera.core.impl;

import android.util.Range;

import androidx.camera.core.ZoomState;
import androidx.media3.transformer.f2_2;

import camera.CameraInfoState;

public class t0 {
    /** The camera's info: the zoom range, exposure range and flash unit the requests are checked against. */
    public final CameraInfoState info;
    public volatile float zoomRatio = 1.0f;
    public volatile int exposureIndex;
    public volatile boolean torch;
    /** The last focus and metering action started, or null. */
    public volatile f2_2 focusAction;

    public t0(CameraInfoState info) {
        this.info = info;
    }

    /** Starts focus and metering. */
    public void startFocusAndMetering(f2_2 action) {
        this.focusAction = action;
    }

    /** Sets the exposure compensation index; outside the camera's range the request fails and nothing changes. */
    public void setExposureCompensationIndex(int index) {
        Range<Integer> range = this.info.getExposureState() != null ? this.info.getExposureState().j() : null;
        if (range != null && range.contains(index) && this.info.getExposureState().m()) {
            this.exposureIndex = index;
        }
    }

    /** Sets the zoom ratio; outside the camera's zoom range the request fails and nothing changes. */
    public void setZoomRatio(float ratio) {
        ZoomState zoom = (ZoomState) this.info.getZoomState().getValue();
        if (zoom != null && ratio >= zoom.getMinZoomRatio() && ratio <= zoom.getMaxZoomRatio()) {
            this.zoomRatio = ratio;
        }
    }

    /** Turns the torch on or off; without a flash unit the request fails and nothing changes. */
    public void enableTorch(boolean on) {
        if (this.info.hasFlashUnit()) {
            this.torch = on;
        }
    }
}
