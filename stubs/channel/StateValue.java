// Stand-in for a CameraX state value passed to an observer: only the type this project's code passes around.
package channel;

import androidx.camera.core.impl.ImageReaderProxy;

import camera.CapturedImage;

public class StateValue implements ImageReaderProxy {
    /** A state value holds no image. */
    @Override
    public CapturedImage acquireLatestImage() {
        return null;
    }
}
