// Stand-in for Glide's MultiModelLoaderFactory: only the members this project's code calls.
package loader;

public class MultiLoaderFactory {
    public Loader build(Class modelClass, Class dataClass) {
        return null;
    }
}
