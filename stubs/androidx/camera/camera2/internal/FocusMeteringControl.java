// Stand-in for CameraX camera2's FocusMeteringControl (its AE precapture trigger): only the members this project's code reads.
package androidx.camera.camera2.internal;

public class FocusMeteringControl {
    public boolean active;
    public int template;
    public Camera2CameraControlImpl cameraControl;
}
