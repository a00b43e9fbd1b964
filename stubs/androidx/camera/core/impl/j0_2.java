// Stand-in for a CameraX internal interface (scrambled name; image reader proxy): only the members this project's code calls.
package androidx.camera.core.impl;

import camera.CapturedImage;

public interface j0_2 {
    /** The newest image, or null when none is ready. */
    CapturedImage acquireLatestImage();
}
