// Stand-in for a CameraX internal interface (scrambled name; a config holder): only the members this project's code calls.
package androidx.camera.core.impl;

public interface o_2 {
    a0_2 r();
}
