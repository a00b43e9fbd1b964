// Stand-in for Kotlin's Ref.BooleanRef.
package state;

/**
 * A flag shared between the callbacks of one call (Kotlin's Ref.BooleanRef): false until the call's
 * reply has been sent. Read and written on the main thread only.
 */
public final class SharedRef {
    public boolean element;
}
