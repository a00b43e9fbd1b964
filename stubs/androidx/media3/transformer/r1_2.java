// Stand-in for Media3's Transformer.Builder (scrambled name): listeners (g.a adds one) and build (a()).
package androidx.media3.transformer;

import android.content.Context;

import androidx.media3.common.util.ListenerSet;

public final class r1_2 {
    public final Context f;
    /** The listeners; g.a(listener) adds one. */
    public final ListenerSet g = new ListenerSet();

    public r1_2(Context context) {
        this.f = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Builds the transformer. */
    public s1_2 a() {
        return new s1_2(f, g);
    }
}
