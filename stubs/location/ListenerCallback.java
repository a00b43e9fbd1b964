// Stand-in for Play Services' listener status callback: only the members this project's code uses.
package location;

import tasks.TaskSource;

public class ListenerCallback {
    public final TaskSource taskSource;
    public final LocationListenerTransport transport;

    public ListenerCallback(TaskSource taskSource, LocationListenerTransport transport) {
        this.taskSource = taskSource;
        this.transport = transport;
    }
}
