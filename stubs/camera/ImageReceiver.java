// Stand-in for CameraX's image-reader consumer (counts arrived images and handles them): only the members this project's code uses.
package camera;

import androidx.camera.core.impl.ImageReaderProxy;

public class ImageReceiver {
    public final Object lock = new Object();
    public int imageCount;

    /** Takes the next image from reader; the stand-in does nothing with it. */
    public void handleImage(ImageReaderProxy reader) {
    }
}
