// Stand-in for Kotlin's Charsets (scrambled name): a is UTF-8.
package zd;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {

    public static final Charset a = StandardCharsets.UTF_8;

    private a_2() {
    }
}
