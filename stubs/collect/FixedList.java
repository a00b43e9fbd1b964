// Stand-in for Guava's ImmutableList: a read-only list; only the members this project's code uses.
package collect;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public class FixedList extends AbstractList {
    /** The shared iterator over no elements. */
    public static final ListCursor emptyCursor = new ListCursor();

    private final List items;

    public FixedList(List items) {
        this.items = Collections.unmodifiableList(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
