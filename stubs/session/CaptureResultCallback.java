// Stand-in for CameraX's capture callback: a CameraCaptureSession.CaptureCallback.
package session;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureResultCallback extends CameraCaptureSession.CaptureCallback {
}
