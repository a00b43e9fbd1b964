// Stand-in for CameraX's ImageReaderProxy: only the members this project's code calls.
package androidx.camera.core.impl;

import androidx.camera.core.ImageProxy;

public interface ImageReaderProxy {
    /** The newest image, or null when none is ready. */
    ImageProxy acquireLatestImage();
}
