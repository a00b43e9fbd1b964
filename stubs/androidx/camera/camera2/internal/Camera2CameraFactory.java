// Stand-in for CameraX's Camera2CameraFactory: only the members this project's code uses.
package androidx.camera.camera2.internal;

import android.content.Context;

import androidx.camera.core.impl.CameraFactory;

public class Camera2CameraFactory implements CameraFactory {
    public final Context context;
    public final Object config;

    public Camera2CameraFactory(Context context, Object config) {
        this.context = context;
        this.config = config;
    }
}
