// Stand-in for a Glide model loader that wraps another loader (R8-merged): only the members this project's code calls.
package loader;

public class StreamLoader implements Loader {
    public final Loader wrapped;
    public final int kind;

    public StreamLoader(Loader wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }
}
