// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags (scrambled name): the flags test on the bounds set by the caller.
package androidx.recyclerview.widget;

public class p0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    public boolean a() {
        int flags = a;
        if ((flags & 0x7) != 0 && (flags & compare(d, b)) == 0) {
            return false;
        }
        if ((flags & 0x70) != 0 && (flags & (compare(d, c) << 4)) == 0) {
            return false;
        }
        if ((flags & 0x700) != 0 && (flags & (compare(e, b) << 8)) == 0) {
            return false;
        }
        return (flags & 0x7000) == 0 || (flags & (compare(e, c) << 12)) != 0;
    }
}
