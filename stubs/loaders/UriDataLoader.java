// Stand-in for Glide's UriLoader: only the constructor this project's code calls.
package loaders;

public class UriDataLoader implements DataLoader {
    public final UriFetcherFactory factory;

    public UriDataLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
