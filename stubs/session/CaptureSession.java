// Stand-in for CameraX's SynchronizedCaptureSessionBase: only the type this project's code passes around.
package session;

public class CaptureSession {
}
