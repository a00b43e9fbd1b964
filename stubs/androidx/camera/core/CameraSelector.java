// Stand-in for CameraX's CameraSelector: which lens to bind.
package androidx.camera.core;

public class CameraSelector {
    /** The front lens. */
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(0);
    /** The back lens. */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(1);

    /** 0 front, 1 back. */
    public final int lensFacing;

    public CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
