// Stand-in for CameraX's SessionConfig.Builder: only the members this project's code calls.
package camera;

import androidx.camera.core.impl.z0_2;

public class SessionConfigBuilder {

    public z0_2 build() {
        return new z0_2();
    }
}
