// Stand-in for Glide's UriLoader and its LocalUriFetcherFactory: only the constructor this project's code calls.
package com.bumptech.glide.load.model;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public class UriLoader implements ModelLoader {
    public final LocalUriFetcherFactory factory;

    public UriLoader(LocalUriFetcherFactory factory) {
        this.factory = factory;
    }

    public interface LocalUriFetcherFactory {
        DataFetcher build(Uri uri);
    }
}
