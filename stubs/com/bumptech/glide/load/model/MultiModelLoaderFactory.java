// Stand-in for Glide's MultiModelLoaderFactory: only the members this project's code calls.
package com.bumptech.glide.load.model;

public class MultiModelLoaderFactory {
    public ModelLoader build(Class modelClass, Class dataClass) {
        return null;
    }
}
