// Stand-in for a CameraX camera2 capture callback that completes a completer (merged class, kind picks the branch).
package control;

public class RequestCallback {
    public final int kind;
    public final Object target;

    public RequestCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
