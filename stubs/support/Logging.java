// Stand-in for CameraX's Logger.
package support;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
