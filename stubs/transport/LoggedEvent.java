// Stand-in for Firebase transport's EventInternal: only the members this project's code uses.
package transport;

import java.util.HashMap;
import java.util.Map;

import eventbuild.EventBuilder;

public class LoggedEvent {
    public final Map metadata;

    public LoggedEvent(Map metadata) {
        this.metadata = metadata;
    }

    public EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.metadata.putAll(this.metadata);
        return builder;
    }
}
