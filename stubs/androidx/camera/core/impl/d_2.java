// Stand-in for a CameraX internal class (scrambled name; wraps a lock object): only the members this project's code calls.
package androidx.camera.core.impl;

public class d_2 {
    public final Object a;

    public d_2(Object lock) {
        this.a = lock;
    }
}
