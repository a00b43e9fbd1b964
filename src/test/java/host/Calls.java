/*
 * Turns an asynchronous channel call into a blocking one for tests: the Result callbacks fill
 * one-element arrays while the calling thread idles Robolectric's main looper in 5 ms steps until
 * one fires or 20 seconds pass.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.plugin.common.MethodChannel;
import messaging.Messenger;

/** Makes a channel call as the Flutter host does and runs the main looper until it is answered. */
public final class Calls {
    /**
     * This marker is compared by identity, so a notImplemented reply is told apart from any real
     * value.
     */
    public static final Object NOT_IMPLEMENTED = new Object();

    /** The reply: the success value, an Error, or NOT_IMPLEMENTED. */
    public static Object call(Messenger messenger, String channel, String method, Object arguments) {
        Object[] reply = new Object[1];
        // done, not reply[0], ends the wait, since a success value may be null.
        boolean[] done = new boolean[1];
        messenger.invokeMethod(channel, method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply[0] = result;
                done[0] = true;
            }

            @Override
            public void error(String code, String message, Object details) {
                reply[0] = new Error(code, message);
                done[0] = true;
            }

            @Override
            public void notImplemented() {
                reply[0] = NOT_IMPLEMENTED;
                done[0] = true;
            }
        });
        long deadline = System.currentTimeMillis() + 20000;
        while (!done[0]) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no reply to " + channel + " " + method);
            }
            // Replies posted to the main looper only run when it is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            if (!done[0]) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    // An interrupt fails the test instead of returning without a reply.
                    throw new AssertionError(e);
                }
            }
        }
        return reply[0];
    }

    /** An error reply. */
    public static final class Error {
        public final String code;
        public final String message;

        public Error(String code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
