// Stand-in for CameraX's SurfaceRequest: only the type this project's code passes around.
package androidx.camera.core;

public class SurfaceRequest {
}
