// Stand-in for a CameraX state value passed to an observer: only the type this project's code passes around.
package channel;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

public class StateValue implements ImageReaderProxy {
    /** A state value holds no image. */
    @Override
    public ImageProxy acquireLatestImage() {
        return null;
    }
}
