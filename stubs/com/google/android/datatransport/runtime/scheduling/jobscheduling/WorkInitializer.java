// Stand-in for Firebase transport's WorkInitializer: only the fields this project's code reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {

    /** The event store (a SQLiteEventStore). */
    public Object store;
    /** The work scheduler (a WorkScheduler). */
    public Object scheduler;
}
