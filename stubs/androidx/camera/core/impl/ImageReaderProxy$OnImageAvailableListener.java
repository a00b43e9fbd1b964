// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (binary name): only the members this project's code calls.
package androidx.camera.core.impl;

public interface ImageReaderProxy$OnImageAvailableListener {
    void onImageAvailable(ImageReaderProxy imageReader);
}
