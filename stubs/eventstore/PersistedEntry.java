// Stand-in for Firebase transport's PersistedEvent.
package eventstore;

import transport.BackendContext;
import transport.LoggedEvent;

public final class PersistedEntry {
    public final long id;
    public final BackendContext context;
    public final LoggedEvent event;

    public PersistedEntry(long id, BackendContext context, LoggedEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
