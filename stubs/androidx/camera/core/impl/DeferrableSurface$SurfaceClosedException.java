// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException (binary name).
package androidx.camera.core.impl;

public class DeferrableSurface$SurfaceClosedException extends Exception {
    public final DeferrableSurface surface;

    public DeferrableSurface$SurfaceClosedException(String message, DeferrableSurface surface) {
        super(message);
        this.surface = surface;
    }
}
