// Stand-in for CameraX's Quirks (the quirks list): only the members this project's code calls.
package androidx.camera.core.impl;

public class Quirks {
    public Object get(Class quirkClass) {
        return null;
    }
}
