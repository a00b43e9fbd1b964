// Stand-in for a Media3 effect error listener (scrambled name): the one callback this project's code implements.
package c2;

import androidx.media3.common.VideoFrameProcessingException;

public interface w1_2 {

    void onError(VideoFrameProcessingException exception);
}
