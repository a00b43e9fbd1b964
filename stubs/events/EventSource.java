// Stand-in for a library event source: no members are used by this project's code.
package events;

public interface EventSource {
}
