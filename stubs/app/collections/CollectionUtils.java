// Stand-in for Kotlin's collection helpers (toList).
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Kotlin's collection helpers as the app's code uses them. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Iterable.toList(): a new list holding the elements in iteration order. */
    public static List toList(Collection items) {
        return new ArrayList(items);
    }
}
