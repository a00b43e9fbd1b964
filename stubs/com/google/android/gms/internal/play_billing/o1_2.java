// Stand-in for a scrambled class merged from executor helpers (CameraX's CameraXExecutors): only the members this project's code calls.
package com.google.android.gms.internal.play_billing;

import exec.InlineExecutor;

public final class o1_2 {
    private o1_2() {
    }

    /** The direct executor. */
    public static InlineExecutor k() {
        return InlineExecutor.INSTANCE;
    }

    /** The main-thread executor: runs each task on the main looper. */
    public static java.util.concurrent.Executor s() {
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        return handler::post;
    }
}
