// Stand-in for a CameraX internal class (scrambled name; the quirks list): only the members this project's code calls.
package androidx.camera.core.impl;

public class r0_2 {
    public Object h(Class quirkClass) {
        return null;
    }
}
