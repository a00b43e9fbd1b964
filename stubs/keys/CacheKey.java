// Stand-in for Glide's Key interface: only the members this project's code calls.
package keys;

import java.security.MessageDigest;

public interface CacheKey {
    void updateDigest(MessageDigest digest);
}
