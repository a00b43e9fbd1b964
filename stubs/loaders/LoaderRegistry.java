// Stand-in for Glide's MultiModelLoaderFactory: only the members this project's code calls.
package loaders;

public class LoaderRegistry {
    public DataLoader getLoader(Class modelClass, Class dataClass) {
        return null;
    }
}
