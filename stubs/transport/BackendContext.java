// Stand-in for Firebase transport's TransportContext: only the members this project's code uses.
package transport;

import builders.ContextBuilder;
import priority.EventPriority;

public class BackendContext {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public BackendContext(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ContextBuilder builder() {
        ContextBuilder builder = new ContextBuilder();
        builder.priority = EventPriority.DEFAULT;
        return builder;
    }
}
