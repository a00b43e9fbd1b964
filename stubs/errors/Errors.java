// Stand-in for a Kotlin/Guava precondition helper: throws IllegalArgumentException.
package errors;

public final class Errors {
    private Errors() {
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
