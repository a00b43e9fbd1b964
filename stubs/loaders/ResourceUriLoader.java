// Stand-in for Glide's asset / resource Uri loaders: only the constructors this project's code calls.
package loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class ResourceUriLoader implements DataLoader {
    public final int kind;
    public final Object source;
    public final Object delegate;

    public ResourceUriLoader(int kind, AssetManager assetManager, AssetFetcherFactory factory) {
        this.kind = kind;
        this.source = assetManager;
        this.delegate = factory;
    }

    public ResourceUriLoader(Resources resources, DataLoader uriLoader) {
        this.kind = 1;
        this.source = resources;
        this.delegate = uriLoader;
    }
}
