// Stand-in for Guava's FutureCallback.
package camerafutures;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
