// Stand-in for a Kotlin string helper: withNumber appends the number to the prefix.
package strings;

public final class StringHelper {
    private StringHelper() {
    }

    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }
}
