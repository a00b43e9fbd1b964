// Stand-in for Guava's UnmodifiableListIterator: here only the empty one exists.
package collect;

public class ListCursor {
    public boolean hasNext() {
        return false;
    }
}
