// Stand-in for CameraX's Preconditions (message first): only the member this project's code calls.
package checks;

public final class Conditions {
    private Conditions() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
