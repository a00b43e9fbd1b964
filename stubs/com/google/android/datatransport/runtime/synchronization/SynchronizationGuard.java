// Stand-in for Firebase transport's SynchronizationGuard: only its CriticalSection, the one callback this project's code implements.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    interface CriticalSection {

        Object execute();
    }
}
