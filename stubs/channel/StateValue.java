// Stand-in for a CameraX state value passed to an observer: only the type this project's code passes around.
package channel;

import androidx.camera.core.impl.j0_2;

import camera.CapturedImage;

public class StateValue implements j0_2 {
    /** A state value holds no image. */
    @Override
    public CapturedImage acquireLatestImage() {
        return null;
    }
}
