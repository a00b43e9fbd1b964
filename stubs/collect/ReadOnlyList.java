// Stand-in for Guava's ImmutableList: a read-only list over a copy of the items.
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class ReadOnlyList extends AbstractList {
    private final List items;

    public ReadOnlyList(List items) {
        this.items = new ArrayList(items);
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public ReadOnlyIterator listIterator(int index) {
        ListIterator inner = this.items.listIterator(index);
        return new ReadOnlyIterator() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Object next() {
                return inner.next();
            }

            @Override
            public boolean hasPrevious() {
                return inner.hasPrevious();
            }

            @Override
            public Object previous() {
                return inner.previous();
            }

            @Override
            public int nextIndex() {
                return inner.nextIndex();
            }

            @Override
            public int previousIndex() {
                return inner.previousIndex();
            }
        };
    }
}
