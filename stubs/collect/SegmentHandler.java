// Stand-in for Media3's parsed-subtitle consumer: only the member this project's code calls.
package collect;

import androidx.media3.extractor.text.CuesWithTiming;

public interface SegmentHandler {
    void handle(CuesWithTiming event);
}
