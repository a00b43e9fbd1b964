// Stand-in for CameraX's Threads helper: a small real implementation.
package androidx.camera.core.impl.utils;

import android.os.Looper;

public final class Threads {

    private Threads() {
    }

    /** Throws IllegalStateException unless called on the main thread. */
    public static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
