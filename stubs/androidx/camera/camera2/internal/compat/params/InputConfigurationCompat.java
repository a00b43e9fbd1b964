// Stand-in for CameraX's InputConfigurationCompat: only the members this project's code reads.
package androidx.camera.camera2.internal.compat.params;

import android.hardware.camera2.params.InputConfiguration;

public class InputConfigurationCompat {
    public final Impl impl;

    public InputConfigurationCompat(InputConfiguration inputConfiguration) {
        this.impl = new Impl(inputConfiguration);
    }

    public static class Impl {
        public final InputConfiguration inputConfiguration;

        public Impl(InputConfiguration inputConfiguration) {
            this.inputConfiguration = inputConfiguration;
        }
    }
}
