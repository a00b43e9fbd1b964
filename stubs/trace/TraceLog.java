// Stand-in for Alipay's trace logger: writes to android.util.Log.
package trace;

import android.util.Log;

public final class TraceLog {
    private TraceLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(Throwable error) {
        Log.e("TraceLog", String.valueOf(error), error);
    }
}
