// Stand-in for Alipay's error reporter: logs the error, sends nothing.
package common;

import android.content.Context;
import android.util.Log;

public final class Reporter {
    private Reporter() {
    }

    public static void reportError(Context context, String category, String key, Throwable error) {
        Log.e(category, key, error);
    }
}
