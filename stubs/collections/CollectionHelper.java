// Stand-in for Kotlin's collectionSizeOrDefault.
package collections;

import java.util.Collection;

public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** The size of a collection, or 10 for any other iterable. */
    public static int sizeHint(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
