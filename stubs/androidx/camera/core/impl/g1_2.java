// Stand-in for a CameraX internal interface (scrambled name; a use case config): only the members this project's code calls.
package androidx.camera.core.impl;

public interface g1_2 {
}
