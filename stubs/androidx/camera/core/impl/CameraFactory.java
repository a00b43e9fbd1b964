// Stand-in for CameraX's CameraFactory interface: no members are called by this project's code; its Provider makes one.
package androidx.camera.core.impl;

public interface CameraFactory {

    interface Provider {
        CameraFactory newInstance();
    }
}
