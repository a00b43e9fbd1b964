// Stand-in for a CameraX config holder: only the members this project's code calls.
package factory;

public class ConfigHolder {
    public final int kind;

    public ConfigHolder(int kind) {
        this.kind = kind;
    }

    public Object getConfig() {
        return null;
    }
}
