// Stand-in for Firebase transport's SynchronizationGuard.CriticalSection.
package synchronization;

public interface GuardedWork {
    Object deleteEvents();
}
