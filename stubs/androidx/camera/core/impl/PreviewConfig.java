// Stand-in for CameraX's PreviewConfig: only the members this project's code calls.
package androidx.camera.core.impl;

public class PreviewConfig implements UseCaseConfig {
}
