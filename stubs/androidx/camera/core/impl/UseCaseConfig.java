// Stand-in for CameraX's UseCaseConfig: only the members this project's code calls.
package androidx.camera.core.impl;

public interface UseCaseConfig {
}
