// Stand-in for CameraX's capture-session compat parameters (scrambled name): only the members this project's code reads.
package androidx.camera.camera2.internal.compat;

import android.os.Handler;

public class o_2 {
    public Handler a;
}
