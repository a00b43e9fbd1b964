// Stand-in for Media3 Transformer's EditedMediaItem.Builder (scrambled name): the fields the app sets.
package androidx.media3.transformer;

import androidx.media3.common.f0_2;

public final class c0_2 {
    /** The media item. */
    public f0_2 a;
    /** Duration in microseconds, Long.MIN_VALUE + 1 when unset. */
    public long d;
    /** Frame rate, Integer.MIN_VALUE + 1 when unset. */
    public int e;
    /** The effects. */
    public l0_2 f;
    /** The speed provider. */
    public Object g;
}
