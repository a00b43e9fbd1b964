// Stand-in for Kotlin's EmptyList: the shared empty read-only list.
package lists;

import java.util.AbstractList;

public final class EmptyLists extends AbstractList {
    public static final EmptyLists INSTANCE = new EmptyLists();

    private EmptyLists() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
