// Stand-in for androidx.core's WindowInsetsCompat: only the members this project's code calls.
package insets;

public class InsetsSnapshot {
    public final int top;
    public final int bottom;

    public InsetsSnapshot(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public int top() {
        return top;
    }

    public int bottom() {
        return bottom;
    }
}
