// Stand-in for Media3's UnsupportedDrmException: only the type this project's code tests for.
package androidx.media3.exoplayer.drm;

public class UnsupportedDrmException extends Exception {
}
