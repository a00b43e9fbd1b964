// Stand-in for Firebase transport's PersistedEvent.
package eventstore;

import com.google.android.datatransport.runtime.TransportContext;
import transport.LoggedEvent;

public final class PersistedEntry {
    public final long id;
    public final TransportContext context;
    public final LoggedEvent event;

    public PersistedEntry(long id, TransportContext context, LoggedEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
