// Stand-in for Kotlin's collections helpers (scrambled name): listOf(element).
package gd;

import java.util.Collections;
import java.util.List;

public final class l_2 {

    private l_2() {
    }

    /** listOf(element): an immutable one-element list. */
    public static List l(Object element) {
        return Collections.singletonList(element);
    }
}
