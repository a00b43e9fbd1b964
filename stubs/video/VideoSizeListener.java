// Stand-in for Media3's video-size listener: only the member this project's code calls.
package video;

import androidx.media3.common.VideoSize;

public interface VideoSizeListener {
    void onVideoSizeChanged(VideoSize videoSize);
}
