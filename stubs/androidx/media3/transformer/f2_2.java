// Stand-in for CameraX's FocusMeteringAction (scrambled name, R8-merged into this package): only the members this project's code calls.
package androidx.media3.transformer;

public class f2_2 {
    /** The metering point (a androidx.camera.core.MeteringPoint) or the builder (an f2_2) this action was made from. */
    public final Object source;

    /** The builder for a metering point. */
    public f2_2(androidx.camera.core.MeteringPoint spot) {
        this.source = spot;
    }

    /** The action built from a builder. */
    public f2_2(f2_2 builder) {
        this.source = builder;
    }
}
