// Stand-in for a CameraX internal class (scrambled name; the camera info holder): only the members this project's code calls.
package androidx.camera.core.impl;

import camera.CameraInfoState;

public class u0_2 {
    public final CameraInfoState b;

    public u0_2(CameraInfoState info) {
        this.b = info;
    }
}
