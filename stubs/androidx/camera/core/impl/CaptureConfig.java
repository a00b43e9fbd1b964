// Stand-in for CameraX's CaptureConfig: only its Builder, with the members this project's code calls.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

import control.RequestCallback;
import options.CaptureOptions;

public final class CaptureConfig {
    private CaptureConfig() {
    }

    public static class Builder {
        /** Whether the repeating surface is used. */
        public boolean mUseRepeatingSurface;
        /** The request template. */
        public int mTemplateType;
        public final List<CaptureOptions> implementationOptions = new ArrayList<>();
        public final List<RequestCallback> callbacks = new ArrayList<>();

        /** Adds implementation options. */
        public void addImplementationOptions(CaptureOptions options) {
            implementationOptions.add(options);
        }

        /** Adds a capture callback. */
        public void addCameraCaptureCallback(RequestCallback callback) {
            callbacks.add(callback);
        }

        /** Builds the capture request. */
        public Object build() {
            return this;
        }
    }
}
