// Stand-in for Glide's ModelLoader interface: only the members this project's code uses.
package loader;

public interface Loader {
}
