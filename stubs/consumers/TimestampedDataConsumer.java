// Stand-in for Media3's reorder-queue consumer (timestamped data).
package consumers;

import buffers.ParsableBuffer;

public interface TimestampedDataConsumer {
    void consume(long timeUs, ParsableBuffer buffer);
}
