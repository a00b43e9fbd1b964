// Stand-in for CameraX's StreamSpec: only the members this project's code calls.
package androidx.camera.core.impl;

public class StreamSpec {
}
