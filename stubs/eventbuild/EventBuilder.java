// Stand-in for Firebase transport's EventInternal.Builder: only the members this project's code uses.
package eventbuild;

import java.util.HashMap;

import transport.LoggedEvent;

public class EventBuilder {
    public final HashMap metadata = new HashMap();

    public EventBuilder addMetadata(String key, String value) {
        this.metadata.put(key, value);
        return this;
    }

    public LoggedEvent build() {
        return new LoggedEvent(new HashMap(this.metadata));
    }
}
