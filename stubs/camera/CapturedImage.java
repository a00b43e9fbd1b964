// Stand-in for CameraX's ImageProxy (one of its names here; camera.CameraImage is the other).
package camera;

public interface CapturedImage extends CameraImage {
}
