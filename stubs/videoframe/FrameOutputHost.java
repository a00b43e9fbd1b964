// Stand-in for a Media3 video frame processor host (scrambled library class): only the members this project's code reads.
package videoframe;

import java.util.concurrent.Executor;

public class FrameOutputHost {
    public Executor listenerExecutor;
    public boolean hasZeroTimestampFrame;
    public long lastTimestamp;

    public void handleEvent() {
    }
}
