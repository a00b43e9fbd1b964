// Stand-in for Media3's MediaItem.RequestMetadata (scrambled name): only the empty instance is used.
package androidx.media3.common;

public final class d0_2 {
    public static final d0_2 a = new d0_2();
}
