// Stand-in for a CameraX internal interface (scrambled name, the camera control): only the members this project's code implements.
package androidx.camera.core.impl;

import androidx.media3.transformer.f2_2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public interface q_2 {
    void a(a0_2 config);

    a0_2 w();

    void l(w0 config);

    ListenableFuture createFutureList(ArrayList requests, int mode, int type);

    ListenableFuture createFutureFromTrack(f2_2 track);
}
