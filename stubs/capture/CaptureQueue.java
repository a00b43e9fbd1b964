// Stand-in for CameraX's TakePictureManager: only the field this project's code uses (the callbacks still in flight).
package capture;

import java.util.ArrayList;
import java.util.List;

public class CaptureQueue {
    public final List<CaptureCallback> pendingCallbacks = new ArrayList<>();
}
