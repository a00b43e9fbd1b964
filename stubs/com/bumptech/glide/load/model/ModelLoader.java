// Stand-in for Glide's ModelLoader interface: only the members this project's code uses.
package com.bumptech.glide.load.model;

public interface ModelLoader {
}
