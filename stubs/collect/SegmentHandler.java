// Stand-in for Media3's parsed-subtitle consumer: only the member this project's code calls.
package collect;

import segments.SegmentEvent;

public interface SegmentHandler {
    void handle(SegmentEvent event);
}
