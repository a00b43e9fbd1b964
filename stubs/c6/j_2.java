// Stand-in for a library internal class (scrambled name) that picks its job by kind: only the constructor this project's code calls.
package c6;

public class j_2 {

    public final int a;
    public final Object b;

    public j_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }
}
