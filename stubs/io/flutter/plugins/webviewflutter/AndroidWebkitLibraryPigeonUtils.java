// Stand-in for webview_flutter's AndroidWebkitLibraryPigeonUtils: only wrapError, which turns an exception into the [code, message, details] error reply.
package io.flutter.plugins.webviewflutter;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

public final class AndroidWebkitLibraryPigeonUtils {

    private AndroidWebkitLibraryPigeonUtils() {
    }

    /** The error reply for an exception. */
    public static List wrapError(Throwable exception) {
        if (exception instanceof AndroidWebKitError) {
            AndroidWebKitError error = (AndroidWebKitError) exception;
            return Arrays.asList(error.code, error.getMessage(), error.details);
        }
        return Arrays.asList(
                exception.getClass().getSimpleName(),
                exception.toString(),
                "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
}
