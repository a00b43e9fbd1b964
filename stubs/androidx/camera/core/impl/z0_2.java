// Stand-in for a CameraX internal class (scrambled name; a session config): only the members this project's code calls.
package androidx.camera.core.impl;

public class z0_2 {
}
