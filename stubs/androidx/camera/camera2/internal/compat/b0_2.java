// Stand-in for CameraX's camera-manager compat parameters (scrambled name): only the members this project's code reads.
package androidx.camera.camera2.internal.compat;

import android.os.Handler;

import java.util.HashMap;

public class b0_2 {
    public final HashMap<Object, w> a = new HashMap<>();
    public Handler b;
}
