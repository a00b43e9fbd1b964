// Stand-in for Glide's Util hex tables: lower-case hex digits and the shared SHA-256 char buffer.
package preconditions;

public final class HexChars {
    public static final char[] digits = "0123456789abcdef".toCharArray();
    public static final char[] buffer = new char[64];

    private HexChars() {
    }
}
