// Stand-in for CameraX's ZslRingBuffer (type of ZslControlImpl.imageRingBuffer, not named in the first commit).
package androidx.camera.core.internal.utils;

import androidx.camera.camera2.internal.ZslControlImpl;
import androidx.camera.core.ImageProxy;

import java.util.ArrayDeque;

public class ZslRingBuffer {
    public final ArrayDeque<ImageProxy> images = new ArrayDeque<>();

    public void enqueue(ImageProxy image) {
        images.addLast(image);
    }
}
