// Stand-in for CameraX's CameraConfig: only the members this project's code calls.
package androidx.camera.core.impl;

public interface CameraConfig {
    Config getConfig();
}
