// Stand-in for ExoPlayer's WakeLockManager: only the field this project's code reads (the held wake lock, or null).
package platform;

import android.os.PowerManager;

public class WakeLockHolder {
    public PowerManager.WakeLock wakeLock;
}
