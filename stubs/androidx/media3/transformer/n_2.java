// Stand-in for a library LRU cache (scrambled name; Glide's LruCache as used by ObjectHolder kind 6): get a(key), put d(key, value).
package androidx.media3.transformer;

import java.util.LinkedHashMap;
import java.util.Map;

public class n_2 {
    public final long maxSize;
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(16, 0.75f, true);

    public n_2(long maxSize) {
        this.maxSize = maxSize;
    }

    public Object a(Object key) {
        return entries.get(key);
    }

    public Object d(Object key, Object value) {
        Object previous = entries.put(key, value);
        while (entries.size() > maxSize) {
            Map.Entry<Object, Object> eldest = entries.entrySet().iterator().next();
            entries.remove(eldest.getKey());
        }
        return previous;
    }
}
