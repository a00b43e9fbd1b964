// Stand-in for CameraX's use-case attach info (scrambled name): only the members this project's code uses.
package androidx.camera.core.impl;

public class e1_2 {
    public final z0_2 a;
    public final g1_2 b;
    public boolean c;
    public boolean d;

    public e1_2(z0_2 a, g1_2 b) {
        this.a = a;
        this.b = b;
    }
}
