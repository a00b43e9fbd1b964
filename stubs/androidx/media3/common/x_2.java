// Stand-in for Media3's MediaItem.ClippingConfiguration.Builder (scrambled name): no clipping (start 0, end of source).
package androidx.media3.common;

public final class x_2 {
    public long a = 0L;
    /** Long.MIN_VALUE means to the end of the source. */
    public long b = Long.MIN_VALUE;
}
