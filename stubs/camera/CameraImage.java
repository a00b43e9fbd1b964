// Stand-in for CameraX's ImageProxy (one of its names here): an image taken from an image reader.
package camera;

public interface CameraImage {
}
