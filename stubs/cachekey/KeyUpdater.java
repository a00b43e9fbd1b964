// Stand-in for Glide's option cache key updater.
package cachekey;

import java.security.MessageDigest;

public interface KeyUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
