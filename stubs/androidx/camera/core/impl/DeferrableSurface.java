// Stand-in for CameraX's DeferrableSurface: only the members this project's code calls.
package androidx.camera.core.impl;

public class DeferrableSurface {

    public boolean closed;

    /** Closes the surface. */
    public void close() {
        this.closed = true;
    }
}
