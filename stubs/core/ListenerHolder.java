// Stand-in for Play Services' ListenerHolder: only the members this project's code uses.
package core;

public class ListenerHolder {
    public volatile Object listener;
    public volatile ListenerKey key;
}
