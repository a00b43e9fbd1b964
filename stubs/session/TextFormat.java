// Stand-in for a Kotlin string-concatenation helper.
package session;

public final class TextFormat {
    private TextFormat() {
    }

    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
