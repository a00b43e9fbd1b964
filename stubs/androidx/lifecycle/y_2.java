// Stand-in for AndroidX LiveData (scrambled name): only the members this project's code calls.
package androidx.lifecycle;

public class y_2 {
    public volatile Object value;

    /** The current value, or null. */
    public Object c() {
        return this.value;
    }
}
