// Stand-in for CameraX's OutputConfigurationCompat: only the members this project's code reads.
package androidx.camera.camera2.internal.compat.params;

public class OutputConfigurationCompat {
    public final Impl impl;

    public OutputConfigurationCompat(Object outputConfiguration, String physicalCameraId) {
        this.impl = new Impl(outputConfiguration, physicalCameraId);
    }

    public static class Impl {
        public final Object outputConfiguration;
        public final String physicalCameraId;

        public Impl(Object outputConfiguration, String physicalCameraId) {
            this.outputConfiguration = outputConfiguration;
            this.physicalCameraId = physicalCameraId;
        }

        public Object getOutputConfiguration() {
            return outputConfiguration;
        }

        public String getPhysicalCameraId() {
            return physicalCameraId;
        }
    }
}
