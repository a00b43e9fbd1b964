// Stand-in for Firebase transport's Logging: only the helpers this project's code calls.
package com.google.android.datatransport.runtime.logging;

public final class Logging {

    private Logging() {
    }

    /** The log tag for a Firebase transport component. */
    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    /** Logs a debug message formatted with one argument. */
    public static void d(String tag, String format, Object arg) {
        String fullTag = getTag(tag);
        if (android.util.Log.isLoggable(fullTag, android.util.Log.DEBUG)) {
            android.util.Log.d(fullTag, String.format(format, arg));
        }
    }

    /** Logs an error with its cause. */
    public static void e(String tag, String message, Exception error) {
        String fullTag = getTag(tag);
        if (android.util.Log.isLoggable(fullTag, android.util.Log.ERROR)) {
            android.util.Log.e(fullTag, message, error);
        }
    }
}
