// Stand-in for a CameraX internal interface (scrambled name; a config): only the members this project's code calls.
package androidx.camera.core.impl;

public interface a0_2 {
}
