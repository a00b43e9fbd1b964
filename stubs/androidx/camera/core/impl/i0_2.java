// Stand-in for a CameraX internal interface (scrambled name; image-available listener): only the members this project's code calls.
package androidx.camera.core.impl;

public interface i0_2 {
    void e(j0_2 imageReader);
}
