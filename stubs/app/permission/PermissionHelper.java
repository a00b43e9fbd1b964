// Stand-in for androidx's ContextCompat.checkSelfPermission.
package app.permission;

import android.content.Context;
import android.os.Process;

/** ContextCompat.checkSelfPermission: 0 when granted, -1 when denied. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
