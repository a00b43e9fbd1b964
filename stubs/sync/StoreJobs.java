// Stand-in for Firebase transport's Uploader: only the members this project's code reads.
package sync;

import eventstore.LocalEventDatabase;

public class StoreJobs {
    public LocalEventDatabase eventStore;
    public LocalEventDatabase droppedEventStore;
}
