// Stand-in for Firebase transport's WorkScheduler: only the method this project's code calls; nothing implements it here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {

    /** Schedules the upload of one transport context's events. */
    void schedule(TransportContext transportContext, int attemptNumber, boolean force);
}
