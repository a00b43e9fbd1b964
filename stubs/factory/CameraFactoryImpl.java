// Stand-in for CameraX's Camera2CameraFactory: only the members this project's code uses.
package factory;

import android.content.Context;

import androidx.camera.core.impl.CameraFactory;

public class CameraFactoryImpl implements CameraFactory {
    public final Context context;
    public final Object config;

    public CameraFactoryImpl(Context context, Object config) {
        this.context = context;
        this.config = config;
    }
}
