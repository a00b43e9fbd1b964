// Stand-in for Media3's MediaItem.LiveConfiguration (scrambled name): nothing is live here.
package androidx.media3.common;

public final class b0_2 {
    public b0_2(a0_2 builder) {
    }
}
