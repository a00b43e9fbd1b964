// Stand-in for a merged class under a scrambled name: the Flutter engine's activity plugin binding
// (field a, the activity), merged with CameraX's camera factory (e, d), which nothing here starts.
package androidx.appcompat.widget;

import java.util.ArrayList;

import androidx.camera.core.CameraUnavailableException;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public final class y3_2 implements ActivityPluginBinding {
    public final Object a;
    public final ArrayList<String> e = new ArrayList<>();

    public y3_2(Object a) {
        this.a = a;
    }

    /** The camera with this id; the factory has none. */
    public Object d(String cameraId) throws CameraUnavailableException {
        throw new CameraUnavailableException(cameraId);
    }
}
