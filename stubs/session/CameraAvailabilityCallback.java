// Stand-in for CameraX's camera availability callback: a CameraManager.AvailabilityCallback.
package session;

import android.hardware.camera2.CameraManager;

public class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
}
