// Stand-in for Kotlin's error() helper (scrambled, merged name): throws IllegalStateException with the message.
package media;

public final class Errors {
    private Errors() {
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }
}
