// Stand-in for Glide's cached model loader: only the constructor this project's code calls.
package loadercache;

import cache.SizedCache;

import loaders.DataLoader;

public class CachingLoader implements DataLoader {
    public final SizedCache cache;

    public CachingLoader(SizedCache cache) {
        this.cache = cache;
    }
}
