// Stand-in for a library argument-check helper: illegalArgument throws IllegalArgumentException.
package guards;

public final class Guards {
    private Guards() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
