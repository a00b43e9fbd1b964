// Stand-in for Media3's MediaSourceEventListener: only the member this project's code calls; its EventDispatcher (the fields this project's code reads) is nested.
package androidx.media3.exoplayer.source;

public interface MediaSourceEventListener {
    void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    class EventDispatcher {
        public int windowIndex;
        public MediaSource.MediaPeriodId mediaPeriodId;
    }
}
