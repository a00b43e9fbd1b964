// Stand-in for CameraX's CaptureConfig.Builder (scrambled name): only the members this project's code calls.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

import control.RequestCallback;
import options.CaptureOptions;

public class w {
    /** Whether the repeating surface is used. */
    public boolean a;
    /** The request template. */
    public int b;
    public final List<CaptureOptions> implementationOptions = new ArrayList<>();
    public final List<RequestCallback> callbacks = new ArrayList<>();

    /** Adds implementation options. */
    public void c(CaptureOptions options) {
        implementationOptions.add(options);
    }

    /** Adds a capture callback. */
    public void b(RequestCallback callback) {
        callbacks.add(callback);
    }

    /** Builds the capture request. */
    public Object d() {
        return this;
    }
}
