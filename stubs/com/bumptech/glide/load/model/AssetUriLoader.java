// Stand-in for Glide's AssetUriLoader: only its AssetFetcherFactory, which this project's code implements.
package com.bumptech.glide.load.model;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public class AssetUriLoader {
    public interface AssetFetcherFactory {
        DataFetcher buildFetcher(AssetManager assetManager, String assetPath);
    }
}
