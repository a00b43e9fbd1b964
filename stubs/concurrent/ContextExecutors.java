// Stand-in for ContextCompat.getMainExecutor: posts each task to the main looper.
package concurrent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ContextExecutors {
    private ContextExecutors() {
    }

    public static Executor mainExecutor(Context context) {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
