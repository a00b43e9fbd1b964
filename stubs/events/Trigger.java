// Stand-in for a library provider-style interface: get() yields the built value.
package events;

public interface Trigger {
    Object get();
}
