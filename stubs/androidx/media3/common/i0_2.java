// Stand-in for Media3's MediaMetadata (scrambled name): only the type this project's code passes around.
package androidx.media3.common;

public final class i0_2 {
    /** The empty metadata. */
    public static final i0_2 B = new i0_2();
}
