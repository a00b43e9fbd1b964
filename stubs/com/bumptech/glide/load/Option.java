// Stand-in for Glide's Option: only its CacheKeyUpdater, which this project's code implements.
package com.bumptech.glide.load;

import java.security.MessageDigest;

public final class Option {
    private Option() {
    }

    public interface CacheKeyUpdater {
        void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
    }
}
