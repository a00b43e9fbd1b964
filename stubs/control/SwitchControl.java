// Stand-in for part of CameraX's camera control (torch switch, R8-merged): only the members this project's code implements.
package control;

import com.google.common.util.concurrent.w;

public interface SwitchControl {
    w createFutureBoolean(boolean enabled);
}
