// Stand-in for Kotlin's FlowCollector (the receiving side): no members are called by this project's code.
package flow;

public interface FlowReceiver {
}
