// Stand-in for Media3's ListenerSet (the Transformer's listener list; the first commit reaches it only as a field, so it keeps its real name): add and read the listeners; its Event and IterationFinishedEvent are the callbacks this project's code implements.
package androidx.media3.common.util;

import androidx.media3.common.FlagSet;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    public final List listeners = new CopyOnWriteArrayList();

    /** Adds a listener. */
    public void add(Object listener) {
        listeners.add(listener);
    }

    /** Queues an event with its flag; the stand-in delivers none (the player's set has no listeners here). */
    public void queueEvent(int eventFlag, Object event) {
    }

    /** An event sent to a listener. */
    public interface Event {

        void invoke(Object listener);
    }

    /** Sent to a listener once the events of one iteration are delivered. */
    public interface IterationFinishedEvent {

        void invoke(Object listener, FlagSet flags);
    }
}
