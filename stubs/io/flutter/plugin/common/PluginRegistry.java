// Stand-in for Flutter's PluginRegistry: only its ActivityResultListener, which the geolocator library code and share_plus's ShareSuccessManager implement.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {

    /** Takes an activity result; true when it handled it. Not the method call result: that is MethodChannel.Result. */
    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
