// Stand-in for Play Services' listener status callback: only the members this project's code uses.
package location;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ListenerCallback {
    public final TaskCompletionSource taskSource;
    public final LocationListenerTransport transport;

    public ListenerCallback(TaskCompletionSource taskSource, LocationListenerTransport transport) {
        this.taskSource = taskSource;
        this.transport = transport;
    }
}
