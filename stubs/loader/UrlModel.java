// Stand-in for Glide's GlideUrl model class: only the members this project's code uses.
package loader;

public class UrlModel {
}
