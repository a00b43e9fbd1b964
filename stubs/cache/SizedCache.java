// Stand-in for Glide's size-bounded model cache: only the members this project's code calls.
package cache;

public class SizedCache {
    public final long maxSize;

    public SizedCache(long maxSize) {
        this.maxSize = maxSize;
    }
}
