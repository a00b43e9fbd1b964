// Stand-in for Media3 Transformer's Effects: the audio processors and video effects applied to an item.
package androidx.media3.transformer;

import java.util.Collections;
import java.util.List;

public final class Effects {
    /** No effects. */
    public static final Effects EMPTY = new Effects(Collections.EMPTY_LIST, Collections.EMPTY_LIST);

    public final List audioProcessors;
    public final List videoEffects;

    public Effects(List audioProcessors, List videoEffects) {
        this.audioProcessors = audioProcessors;
        this.videoEffects = videoEffects;
    }
}
