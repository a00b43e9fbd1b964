// Stand-in for Glide's Key interface: only the members this project's code calls.
package com.bumptech.glide.load;

import java.security.MessageDigest;

public interface Key {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
