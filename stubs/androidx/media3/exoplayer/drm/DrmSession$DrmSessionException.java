// Stand-in for Media3's DrmSession.DrmSessionException (binary name): only the type this project's code tests for.
package androidx.media3.exoplayer.drm;

import java.io.IOException;

public class DrmSession$DrmSessionException extends IOException {
    public DrmSession$DrmSessionException(Throwable cause) {
        super(cause);
    }
}
