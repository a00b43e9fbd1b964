// Stand-in for Kotlin runtime helpers merged under a scrambled Glide name (close, clamp; Firebase transport log helpers).
package com.bumptech.glide;

import java.io.Closeable;
import java.io.IOException;

public final class d_2 {
    /** Closes c after a use block; a close failure is added to cause when the block failed. */
    public static void b(Closeable c, Throwable cause) throws IOException {
        if (c == null) {
            return;
        }
        if (cause == null) {
            c.close();
            return;
        }
        try {
            c.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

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

    /** value clamped to [min, max]. */
    public static int d(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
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
