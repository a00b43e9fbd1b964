// Stand-in for a CameraX use-case config builder (ImageAnalysis.Builder): its mutable options.
package config;

import androidx.camera.core.impl.MutableOptionsBundle;

public class ConfigBuilder {
    public final int kind;
    public final MutableOptionsBundle options = MutableOptionsBundle.create();

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
