// Stand-in for Kotlin's CoroutineSingletons: only the members this project's code reads.
package suspend;

public enum CoroutineState {
    COROUTINE_SUSPENDED
}
