// Stand-in for part of CameraX's camera control (zoom / exposure setters, R8-merged): only the members this project's code implements.
package control;

import com.google.common.util.concurrent.ListenableFuture;

public interface ValueControl {
    ListenableFuture createFloatFuture(float value);

    ListenableFuture createFutureInt(int value);
}
