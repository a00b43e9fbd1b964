// Stand-in for Firebase transport's SynchronizationGuard.CriticalSection (scrambled name): the one callback this project's code implements.
package da;

public interface a_2 {

    Object d();
}
