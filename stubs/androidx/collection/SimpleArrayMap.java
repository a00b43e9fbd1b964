// Stand-in for androidx.collection's SimpleArrayMap as used for menu wrappers: a plain map.
package androidx.collection;

import java.util.HashMap;

public class SimpleArrayMap<K, V> extends HashMap<K, V> {
}
