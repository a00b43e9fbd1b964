// Stand-in for Media3's VideoFrameProcessor.Listener (scrambled name): the one callback this project's code implements.
package c2;

import androidx.media3.common.VideoFrameProcessingException;

public interface w1_2 {

    void a(VideoFrameProcessingException exception);
}
