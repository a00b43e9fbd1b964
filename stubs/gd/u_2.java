// Stand-in for Kotlin's collections helpers (scrambled name): p is mapOf(pairs).
package gd;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class u_2 {

    private u_2() {
    }

    /** mapOf(pairs): an unmodifiable map in the pairs' order; a later pair replaces an equal key. */
    public static Map p(fd.b_2... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (fd.b_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return Collections.unmodifiableMap(map);
    }
}
