// Stand-in for Media3's ReorderingSeiMessageQueue: only its SeiConsumer (the callback this project's code implements), nested.
package androidx.media3.container;

import androidx.media3.common.util.ParsableByteArray;

public final class ReorderingSeiMessageQueue {
    public interface SeiConsumer {
        void consume(long presentationTimeUs, ParsableByteArray seiBuffer);
    }
}
