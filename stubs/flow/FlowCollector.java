// Stand-in for a Kotlin Flow interface: only the members this project's code calls.
package flow;

import kotlin.coroutines.Continuation;

public interface FlowCollector {
    Object collect(FlowReceiver receiver, Continuation continuation);
}
