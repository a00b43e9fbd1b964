// Stand-in for Kotlin's Result (scrambled name): boxes a value, or an fd.c_2 for a failure.
package fd;

public final class d_2 {

    public final Object a;

    public d_2(Object value) {
        this.a = value;
    }

    /** Whether this result holds a failure. */
    public boolean isFailure() {
        return a instanceof c_2;
    }
}
