// Stand-in for a library object factory selected by kind: creates nothing here.
package factories;

public class SimpleFactory {
    public final int kind;

    public SimpleFactory(int kind) {
        this.kind = kind;
    }

    public Object create() {
        return null;
    }
}
