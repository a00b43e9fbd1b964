// Stand-in for Glide's cached model loader: only the constructor this project's code calls.
package loadercache;

import cache.SizedCache;

import com.bumptech.glide.load.model.ModelLoader;

public class CachingLoader implements ModelLoader {
    public final SizedCache cache;

    public CachingLoader(SizedCache cache) {
        this.cache = cache;
    }
}
