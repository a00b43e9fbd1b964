// Stand-in for part of CameraX's camera control (torch switch, R8-merged): only the members this project's code implements.
package control;

import com.google.common.util.concurrent.ListenableFuture;

public interface SwitchControl {
    ListenableFuture createFutureBoolean(boolean enabled);
}
