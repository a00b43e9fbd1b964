// Stand-in for Media3's MediaSourceEventListener.EventDispatcher: only the members this project's code reads.
package mediasource;

import androidx.media3.exoplayer.source.MediaSource;

public class EventTarget {
    public int windowIndex;
    public MediaSource.MediaPeriodId periodId;
}
