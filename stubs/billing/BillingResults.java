// Stand-in for in_app_purchase's helper that hands a pigeon result to its Kotlin callback.
package billing;

import callbacks.ResultCallback;

public final class BillingResults {
    private BillingResults() {
    }

    /** Passes the successful result to the callback. */
    public static void deliver(Object result, ResultCallback callback) {
        callback.invoke(result);
    }
}
