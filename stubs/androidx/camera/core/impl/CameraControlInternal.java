// Stand-in for CameraX's CameraControlInternal: only the members this project's code implements.
package androidx.camera.core.impl;

import androidx.media3.transformer.f2_2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public interface CameraControlInternal {
    void addInteropConfig(Config config);

    Config getInteropConfig();

    void addZslConfig(SessionConfig.Builder sessionConfigBuilder);

    ListenableFuture submitStillCaptureRequests(ArrayList captureConfigs, int captureMode, int flashType);

    ListenableFuture startFocusAndMetering(f2_2 action);
}
