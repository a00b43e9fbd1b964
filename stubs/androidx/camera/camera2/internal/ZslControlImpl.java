// Stand-in for CameraX camera2's ZslControlImpl: only the members this project's code reads.
package androidx.camera.camera2.internal;

import androidx.camera.core.internal.utils.ZslRingBuffer;

public class ZslControlImpl {
    public final ZslRingBuffer imageRingBuffer = new ZslRingBuffer();
}
