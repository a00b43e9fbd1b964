// Stand-in for Guava's FutureCallback, kept because billing code (com.android.billingclient.api.e_2) implements it.
package camerafutures;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
