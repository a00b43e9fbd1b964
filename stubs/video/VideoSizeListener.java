// Stand-in for Media3's video-size listener: only the member this project's code calls.
package video;

import androidx.media3.common.n1_2;

public interface VideoSizeListener {
    void onVideoSizeChanged(n1_2 videoSize);
}
