// Stand-in for part of CameraX's camera control (zoom / exposure setters, R8-merged): only the members this project's code implements.
package control;

import com.google.common.util.concurrent.w;

public interface ValueControl {
    w createFloatFuture(float value);

    w createFutureInt(int value);
}
