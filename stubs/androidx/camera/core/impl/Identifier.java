// Stand-in for CameraX's Identifier (a compatibility id wrapping an object): only the members this project's code calls.
package androidx.camera.core.impl;

public class Identifier {
    public final Object value;

    public Identifier(Object value) {
        this.value = value;
    }
}
