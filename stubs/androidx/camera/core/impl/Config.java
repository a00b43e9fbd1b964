// Stand-in for CameraX's Config: only the members this project's code calls.
package androidx.camera.core.impl;

public interface Config {
}
