// Stand-in for CameraX's UseCase (the camera device is not served here): only the members this project's code calls.
package androidx.camera.core;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

public abstract class UseCase {

    /** The use case's config. */
    public UseCaseConfig currentConfig;
    /** The id of the camera this use case is attached to, or null. */
    public String currentCameraId;
    /** The last session config given by updateSessionConfig. */
    public SessionConfig sessionConfig;

    protected UseCase(UseCaseConfig config) {
        this.currentConfig = config;
    }

    public boolean isCurrentCamera(String cameraId) {
        return cameraId != null && cameraId.equals(this.currentCameraId);
    }

    public void updateSessionConfig(SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    /** Tells the camera the use case was reset; no camera listens here. */
    public void notifyReset() {
    }
}
