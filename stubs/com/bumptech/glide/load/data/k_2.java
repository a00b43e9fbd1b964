// Stand-in for a Glide asset path fetcher (scrambled name): only the members this project's code calls.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class k_2 implements DataFetcher {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;

    public k_2(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }
}
