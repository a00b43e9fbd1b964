// Stand-in for CameraX's ZslRingBuffer (type of ZslControl.imageBuffer, not named in the first commit).
package control;

import java.util.ArrayDeque;

import camera.CameraImage;

public class ImageRingBuffer {
    public final ArrayDeque<CameraImage> images = new ArrayDeque<>();

    public void enqueue(CameraImage image) {
        images.addLast(image);
    }
}
