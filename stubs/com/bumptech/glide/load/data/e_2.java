// Stand-in for Glide's DataFetcher (scrambled name): this project's code only returns it.
package com.bumptech.glide.load.data;

public interface e_2 {
}
