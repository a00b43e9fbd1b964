// Stand-in for CameraX's CameraSelector: which lens to bind.
package camera;

public class LensSelector {
    /** The front lens. */
    public static final LensSelector PRIMARY = new LensSelector(0);
    /** The back lens. */
    public static final LensSelector SECONDARY = new LensSelector(1);
    /** The back lens. */
    public static final LensSelector DEFAULT = SECONDARY;

    /** 0 front, 1 back. */
    public final int lensFacing;

    public LensSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
