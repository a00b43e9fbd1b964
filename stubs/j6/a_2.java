// Stand-in for webview_flutter's pigeon wrapError helper (scrambled name): turns an exception into the [code, message, details] error reply.
package j6;

import android.util.Log;

import io.flutter.plugins.webviewflutter.AndroidWebKitError;

import java.util.Arrays;
import java.util.List;

public final class a_2 {

    private a_2() {
    }

    /** wrapError: the error reply for an exception. */
    public static List o(Throwable exception) {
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
