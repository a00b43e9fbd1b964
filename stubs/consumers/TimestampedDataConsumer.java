// Stand-in for Media3's reorder-queue consumer (timestamped data).
package consumers;

import androidx.media3.common.util.ParsableByteArray;

public interface TimestampedDataConsumer {
    void consume(long timeUs, ParsableByteArray buffer);
}
