// Stand-in for CameraX's SessionConfigurationCompat: only the members this project's code uses.
package config;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.ArrayList;
import java.util.List;

public class SessionConfigBase {
    public final SessionConfigImpl config;

    public SessionConfigBase(SessionConfigImpl config) {
        this.config = config;
    }

    public static List<OutputConfiguration> toOutputConfigurations(List<OutputConfigurationCompat> outputs) {
        ArrayList<OutputConfiguration> result = new ArrayList<>(outputs.size());
        for (OutputConfigurationCompat output : outputs) {
            result.add((OutputConfiguration) output.impl.getOutputConfiguration());
        }
        return result;
    }
}
