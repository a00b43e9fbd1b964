// Stand-in for CameraX's SessionConfigurationCompat and its implementation interface: only the members this project's code uses.
package androidx.camera.camera2.internal.compat.params;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SessionConfigurationCompat {
    public final SessionConfigurationCompatImpl config;

    public SessionConfigurationCompat(SessionConfigurationCompatImpl config) {
        this.config = config;
    }

    public static List<OutputConfiguration> toOutputConfigurations(List<OutputConfigurationCompat> outputs) {
        ArrayList<OutputConfiguration> result = new ArrayList<>(outputs.size());
        for (OutputConfigurationCompat output : outputs) {
            result.add((OutputConfiguration) output.impl.getOutputConfiguration());
        }
        return result;
    }

    /**
     * Declares only these five getters; CameraX's interface also carries session parameters and
     * unwrap.
     */
    public interface SessionConfigurationCompatImpl {
        Executor getExecutor();

        InputConfigurationCompat getInputConfiguration();

        List<OutputConfigurationCompat> getOutputConfigurations();

        int getSessionType();

        CameraCaptureSession.StateCallback getStateCallback();
    }
}
