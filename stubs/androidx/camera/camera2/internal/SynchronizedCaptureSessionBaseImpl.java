// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl: only the type this project's code passes around.
package androidx.camera.camera2.internal;

public class SynchronizedCaptureSessionBaseImpl {
}
