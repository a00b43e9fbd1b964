// Stand-in for a Media3 listener-forwarding helper (scrambled, merged name): hands an event to a player's listeners; none are attached here.
package events;

public final class EventBridge {
    private EventBridge() {
    }

    public static void dispatch(Object listeners, Object event) {
    }
}
