// Stand-in for Media3's MediaItem.ClippingProperties (scrambled name): start and end position in milliseconds.
package androidx.media3.common;

public final class z_2 {
    public final long a;
    public final long b;

    public z_2(x_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
