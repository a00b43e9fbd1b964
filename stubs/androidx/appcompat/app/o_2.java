// Stand-in for an appcompat internal listener class (scrambled name): only the members this project's code calls.
package androidx.appcompat.app;

public class o_2 {
    public final int kind;
    public final Object owner;

    public o_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
