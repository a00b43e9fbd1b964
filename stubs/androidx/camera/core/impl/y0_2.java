// Stand-in for CameraX's session-config validating builder (scrambled name): collects the added configs.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class y0_2 {
    public final List<z0_2> configs = new ArrayList<>();

    public void a(z0_2 sessionConfig) {
        configs.add(sessionConfig);
    }
}
