// Stand-in for the Flutter engine's activity result listener (PluginRegistry.ActivityResultListener),
// which the geolocator library code implements. Not the method call result: that is MethodChannel.Result.
package results;

import android.content.Intent;

public interface ResultListener {
    boolean onResult(int requestCode, int resultCode, Intent data);
}
