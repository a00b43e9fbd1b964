// Stand-in for CameraX's ImageReaderProxy: only the members this project's code calls.
package androidx.camera.core.impl;

import camera.CapturedImage;

public interface ImageReaderProxy {
    /** The newest image, or null when none is ready. */
    CapturedImage acquireLatestImage();
}
