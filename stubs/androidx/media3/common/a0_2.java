// Stand-in for Media3's MediaItem.LiveConfiguration.Builder (scrambled name): nothing is live here.
package androidx.media3.common;

public final class a0_2 {
}
