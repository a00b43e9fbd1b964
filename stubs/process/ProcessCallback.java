// Stand-in for a future callback interface: only the members this project's code calls.
package process;

public interface ProcessCallback {
    void onComplete(Object result);

    void onFailure(Throwable error);
}
