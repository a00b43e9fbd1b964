// Stand-in for Kotlin's Continuation: no members are called by this project's code.
package continuation;

public interface Continuation {
}
