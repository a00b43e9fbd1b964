// Stand-in for CameraX's SessionConfig.Builder: only the members this project's code calls.
package camera;

import androidx.camera.core.impl.SessionConfig;

public class SessionConfigBuilder {

    public SessionConfig build() {
        return new SessionConfig();
    }
}
