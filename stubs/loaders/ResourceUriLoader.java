// Stand-in for Glide's asset / resource Uri loaders: only the constructors this project's code calls.
package loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;

public class ResourceUriLoader implements ModelLoader {
    public final int kind;
    public final Object source;
    public final Object delegate;

    public ResourceUriLoader(int kind, AssetManager assetManager, AssetUriLoader.AssetFetcherFactory factory) {
        this.kind = kind;
        this.source = assetManager;
        this.delegate = factory;
    }

    public ResourceUriLoader(Resources resources, ModelLoader uriLoader) {
        this.kind = 1;
        this.source = resources;
        this.delegate = uriLoader;
    }
}
