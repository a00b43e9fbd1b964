// Stand-in for Kotlin's Ref.ObjectRef (scrambled name): a mutable reference in field a.
package sd;

public final class o_2 {

    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
