// Stand-in for a Media3 analytics listener event (scrambled, merged lambda class): kind selects the event.
package analytics;

public class EventInvoker {
    public final int kind;

    public EventInvoker(int kind) {
        this.kind = kind;
    }
}
