// Stand-in for AndroidX LiveData: only the members this project's code calls.
package androidx.lifecycle;

public class LiveData {
    public volatile Object value;

    /** The current value, or null. */
    public Object getValue() {
        return this.value;
    }
}
