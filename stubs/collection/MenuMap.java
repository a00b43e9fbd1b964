// Stand-in for androidx.collection's SimpleArrayMap as used for menu wrappers: a plain map.
package collection;

import java.util.HashMap;

public class MenuMap extends HashMap<Object, Object> {
}
