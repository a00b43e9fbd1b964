// Stand-in for Google Play services' OnFailureListener.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
