// Stand-in for Kotlin's kotlin.text helper indexOf(char) with its default-argument mask.
package text;

public final class StringUtils {
    /** Index of the first c in s from startIndex, or -1; mask bit 2 means startIndex was defaulted to 0. */
    public static int indexOfChar(String s, char c, int startIndex, int mask) {
        return s.indexOf(c, (mask & 2) != 0 ? 0 : startIndex);
    }
}
