// Stand-in for a library error helper (R8-merged): throws the named error.
package util;

public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
