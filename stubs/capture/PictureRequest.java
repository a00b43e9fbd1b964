// Stand-in for CameraX's TakePictureRequest: only the members this project's code calls.
package capture;

public class PictureRequest {
}
