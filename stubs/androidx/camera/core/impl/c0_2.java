// Stand-in for a CameraX internal class (scrambled name; a deferrable surface): only the members this project's code calls.
package androidx.camera.core.impl;

public class c0_2 {

    public boolean closed;

    /** Closes the surface. */
    public void a() {
        this.closed = true;
    }
}
