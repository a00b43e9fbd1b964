// Stand-in for CameraX's metering point: a normalized spot.
package camera;

public class MeteringSpot {
    public float x;
    public float y;
    public float size;
}
