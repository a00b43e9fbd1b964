// Stand-in for CameraX's ZslRingBuffer (type of ZslControl.imageBuffer, not named in the first commit).
package control;

import androidx.camera.core.ImageProxy;

import java.util.ArrayDeque;

public class ImageRingBuffer {
    public final ArrayDeque<ImageProxy> images = new ArrayDeque<>();

    public void enqueue(ImageProxy image) {
        images.addLast(image);
    }
}
