// Stand-in for CameraX camera2's ZslControlImpl: only the members this project's code reads.
package control;

public class ZslControl {
    public final ImageRingBuffer imageBuffer = new ImageRingBuffer();
}
