// Stand-in for Media3 Transformer's Effects (scrambled name): the audio processors and video effects applied to an item.
package androidx.media3.transformer;

import java.util.Collections;
import java.util.List;

public final class l0_2 {
    /** No effects. */
    public static final l0_2 c = new l0_2(Collections.EMPTY_LIST, Collections.EMPTY_LIST);

    public final List a;
    public final List b;

    public l0_2(List audioProcessors, List videoEffects) {
        this.a = audioProcessors;
        this.b = videoEffects;
    }
}
