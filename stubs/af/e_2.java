// Stand-in for a library internal class (scrambled name): only the fields this project's code reads.
package af;

public class e_2 {

    /** The event store (a SQLiteEventStore). */
    public Object c;
    /** The uploader (an aa.e_2). */
    public Object d;
}
