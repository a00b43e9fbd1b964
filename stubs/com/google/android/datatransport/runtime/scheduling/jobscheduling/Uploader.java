// Stand-in for Firebase transport's Uploader: only the members this project's code reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class Uploader {
    public SQLiteEventStore eventStore;
    public SQLiteEventStore clientHealthMetricsStore;
}
