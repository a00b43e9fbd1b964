// Stand-in for a Media3 listener event with two captured values (scrambled, merged lambda class): kind selects the event.
package dispatch;

public class PairedAction {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairedAction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
