// Stand-in for Media3's DefaultDrmSessionManager.MissingSchemeDataException (binary name): only the type this project's code tests for.
package androidx.media3.exoplayer.drm;

public class DefaultDrmSessionManager$MissingSchemeDataException extends Exception {
}
