// Stand-in for Glide's ModelLoaderFactory interface: only the members this project's code implements.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory multiFactory);
}
