// Stand-in for Kotlin's mapOf(vararg pairs).
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import tuples.ValuePair;

public final class MapFactory {
    private MapFactory() {
    }

    /** A map of the pairs in order; a later pair replaces an earlier one with the same key. */
    public static Map of(ValuePair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
