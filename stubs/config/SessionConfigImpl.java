// Stand-in for CameraX's SessionConfigurationCompat implementation interface: only the members this project's code calls.
package config;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;
import java.util.concurrent.Executor;

public interface SessionConfigImpl {
    Executor getExecutor();

    InputConfigurationCompat getInputConfiguration();

    List<OutputConfigurationCompat> getOutputConfigurations();

    int getSessionType();

    CameraCaptureSession.StateCallback getStateCallback();
}
