// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException (binary name).
package androidx.camera.core.impl;

public class DeferrableSurface$SurfaceClosedException extends Exception {
    public final c0_2 surface;

    public DeferrableSurface$SurfaceClosedException(String message, c0_2 surface) {
        super(message);
        this.surface = surface;
    }
}
