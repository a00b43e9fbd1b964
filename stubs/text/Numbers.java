// Stand-in for Kotlin's String.toLongOrNull: the decimal value, or null when the text is not a long.
package text;

public final class Numbers {
    private Numbers() {
    }

    public static Long toLongOrNull(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
