// Stand-in for library helpers merged under a scrambled Glide name (CallbackToFutureAdapter.getFuture; Firebase transport log helpers).
package com.bumptech.glide;

public final class d_2 {
    /** CallbackToFutureAdapter.getFuture: a future completed through the completer handed to resolver. */
    public static future.FutureResult k(futuresupport.CompleterResolver resolver) {
        futuresupport.FutureCompleter completer = new futuresupport.FutureCompleter();
        future.FutureResult result = new future.FutureResult();
        result.follow(completer.future);
        try {
            resolver.onCameraEvent(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return result;
    }

    /** The log tag for a Firebase transport component. */
    public static String l(String tag) {
        return "TRuntime." + tag;
    }

    /** Logs a debug message formatted with one argument. */
    public static void g(String tag, String format, Object arg) {
        String fullTag = l(tag);
        if (android.util.Log.isLoggable(fullTag, android.util.Log.DEBUG)) {
            android.util.Log.d(fullTag, String.format(format, arg));
        }
    }

    /** Logs an error with its cause. */
    public static void h(String tag, String message, Exception error) {
        String fullTag = l(tag);
        if (android.util.Log.isLoggable(fullTag, android.util.Log.ERROR)) {
            android.util.Log.e(fullTag, message, error);
        }
    }
}
