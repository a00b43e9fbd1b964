// Stand-in for CameraX's UseCase (the camera device is not served here): only the members this project's code calls.
package camera;

import androidx.camera.core.impl.g1_2;
import androidx.camera.core.impl.z0_2;

public abstract class CameraUseCase {

    /** The use case's config. */
    public g1_2 currentConfig;
    /** The id of the camera this use case is attached to, or null. */
    public String currentCameraId;
    /** The last session config given by updateSessionConfig. */
    public z0_2 sessionConfig;

    protected CameraUseCase(g1_2 config) {
        this.currentConfig = config;
    }

    public boolean isCurrentCamera(String cameraId) {
        return cameraId != null && cameraId.equals(this.currentCameraId);
    }

    public void updateSessionConfig(z0_2 sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    /** Tells the camera the use case was reset; no camera listens here. */
    public void notifyReset() {
    }
}
