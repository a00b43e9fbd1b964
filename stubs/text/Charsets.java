// Stand-in for Kotlin's kotlin.text.Charsets: the default charset of Kotlin's string helpers.
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
