// Stand-in for Glide's ModelLoader: this project's code only returns it.
package loaders;

public interface DataLoader {
}
