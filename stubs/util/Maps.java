// Stand-in for Kotlin's mapOf(vararg pairs): an insertion-ordered map of the pairs.
package util;

import java.util.LinkedHashMap;
import java.util.Map;

import tuple.KeyValue;

public final class Maps {
    private Maps() {
    }

    public static Map mapOf(KeyValue... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (KeyValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
