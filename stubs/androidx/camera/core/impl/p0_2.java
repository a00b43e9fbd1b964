// Stand-in for a CameraX internal class (scrambled name; the preview config): only the members this project's code calls.
package androidx.camera.core.impl;

public class p0_2 implements g1_2 {
}
