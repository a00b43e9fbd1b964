// Stand-in for a CameraX internal interface (scrambled name; the session error listener): only the members this project's code calls.
package androidx.camera.core.impl;

public interface x0_2 {

    /** Called when the session has to be reset. */
    void a();
}
