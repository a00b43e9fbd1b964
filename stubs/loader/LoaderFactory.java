// Stand-in for Glide's ModelLoaderFactory interface: only the members this project's code implements.
package loader;

public interface LoaderFactory {
    Loader createDecoder(MultiLoaderFactory factory);
}
