// Stand-in for a CameraX internal class (scrambled name; a stream spec): only the members this project's code calls.
package androidx.camera.core.impl;

public class f_2 {
}
