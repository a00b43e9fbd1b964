// Stand-in for Glide's Util hex tables: lower-case hex digits and the shared SHA-256 char buffer.
package com.bumptech.glide.util;

public final class Util {
    public static final char[] HEX_CHAR_ARRAY = "0123456789abcdef".toCharArray();
    public static final char[] SHA_256_CHARS = new char[64];

    private Util() {
    }
}
