// Stand-in for Play Services' ListenerHolder.ListenerKey: only the members this project's code uses.
package core;

public class ListenerKey {
    public final Object listener;
    public final String listenerType;

    public ListenerKey(Object listener, String listenerType) {
        this.listener = listener;
        this.listenerType = listenerType;
    }
}
