// Stand-in for Media3's MediaSourceEventListener: only the member this project's code calls.
package source;

import androidx.media3.exoplayer.source.MediaSource;

import loading.LoadData;

public interface SourceEventListener {
    void notifyLoadData(int windowIndex, MediaSource.MediaPeriodId periodId, LoadData loadData);
}
