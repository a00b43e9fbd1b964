// Stand-in for a Kotlin lambda class (merged, kind picks the body) used as a pigeon result handler.
package handlers;

public class ResultHandler {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }
}
