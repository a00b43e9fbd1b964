// Stand-in for a scrambled-name appcompat-merged class (R8): only the members this project's code calls.
package androidx.appcompat.widget;

public class v_2 {
    /** Pending count read and decremented by CountedCallback. */
    public int a;

    public void n(Object arg) {
    }
}
