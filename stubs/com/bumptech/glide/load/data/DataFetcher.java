// Stand-in for Glide's DataFetcher: this project's code only returns it.
package com.bumptech.glide.load.data;

public interface DataFetcher {
}
