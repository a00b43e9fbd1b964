// Stand-in for Media3's MediaMetadata: only the type this project's code passes around.
package androidx.media3.common;

public final class MediaMetadata {
    /** The empty metadata. */
    public static final MediaMetadata EMPTY = new MediaMetadata();
}
