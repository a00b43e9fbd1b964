// Stand-in for Glide's ModelLoaderFactory.
package loaders;

public interface LoaderFactory {
    DataLoader createLoader(LoaderRegistry registry);
}
