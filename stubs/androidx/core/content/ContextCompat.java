// Stand-in for AndroidX ContextCompat: only getMainExecutor and checkSelfPermission, the members this project's code calls.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

import java.util.concurrent.Executor;

public final class ContextCompat {
    private ContextCompat() {
    }

    /** The executor of the context's main thread. */
    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /** ContextCompat.checkSelfPermission: 0 when granted, -1 when denied. */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
