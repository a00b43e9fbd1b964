// Stand-in for CameraX's camera-device compat parameters (scrambled name): only the members this project's code reads.
package androidx.camera.camera2.internal.compat;

import android.os.Handler;

public class u_2 {
    public Handler a;
}
