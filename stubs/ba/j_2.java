// Stand-in for a Firebase transport scheduling class (scrambled name): only the field this project's code reads.
package ba;

public class j_2 {

    /** The event store (a SQLiteEventStore). */
    public Object e;
}
