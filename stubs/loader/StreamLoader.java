// Stand-in for a Glide model loader that wraps another loader (R8-merged): only the members this project's code calls.
package loader;

import com.bumptech.glide.load.model.ModelLoader;

public class StreamLoader implements ModelLoader {
    public final ModelLoader wrapped;
    public final int kind;

    public StreamLoader(ModelLoader wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }
}
