// Stand-in for Firebase transport's EventStoreConfig: only the members this project's code reads.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class EventStoreConfig {
    public int loadBatchSize = 200;
}
