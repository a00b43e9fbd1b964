// Stand-in for a library default-value holder: only the members this project's code uses.
package defaults;

public class DefaultValue {
    public final int kind;

    public DefaultValue(int kind) {
        this.kind = kind;
    }
}
