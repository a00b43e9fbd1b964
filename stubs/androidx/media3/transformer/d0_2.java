// Stand-in for Media3 Transformer's EditedMediaItem (scrambled name): the media item with its effects.
package androidx.media3.transformer;

import androidx.media3.common.f0_2;

public final class d0_2 {
    public final f0_2 a;
    public final long d;
    public final int e;
    public final l0_2 f;
    public final Object g;

    public d0_2(c0_2 builder) {
        this.a = builder.a;
        this.d = builder.d;
        this.e = builder.e;
        this.f = builder.f;
        this.g = builder.g;
    }
}
