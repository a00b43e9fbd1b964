// Stand-in for a CameraX use-case config builder (ImageAnalysis.Builder): its mutable options.
package config;

import androidx.camera.core.impl.m0_2;

public class ConfigBuilder {
    public final int kind;
    public final m0_2 options = m0_2.e();

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
