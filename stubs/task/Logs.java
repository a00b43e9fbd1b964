// Stand-in for Media3's Log helper: writes to android.util.Log.
package task;

import android.util.Log;

public final class Logs {
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
