// Stand-in for CameraX's metering point: a normalized spot.
package androidx.camera.core;

public class MeteringPoint {
    public float x;
    public float y;
    public float size;
}
