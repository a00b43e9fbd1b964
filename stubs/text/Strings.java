// Stand-in for a Kotlin string helper (scrambled): prefix followed by the value.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
