// Stand-in for RecyclerView's ViewBoundsCheck: its BoundFlags (the flags test on the bounds set by the caller) and its Callback.
package androidx.recyclerview.widget;

import android.view.View;

public class ViewBoundsCheck {
    public static class BoundFlags {
        public int mBoundFlags;
        public int mRvStart;
        public int mRvEnd;
        public int mChildStart;
        public int mChildEnd;

        private static int compare(int x, int y) {
            if (x > y) {
                return 1;
            }
            return x == y ? 2 : 4;
        }

        public boolean boundsMatch() {
            int flags = mBoundFlags;
            if ((flags & 0x7) != 0 && (flags & compare(mChildStart, mRvStart)) == 0) {
                return false;
            }
            if ((flags & 0x70) != 0 && (flags & (compare(mChildStart, mRvEnd) << 4)) == 0) {
                return false;
            }
            if ((flags & 0x700) != 0 && (flags & (compare(mChildEnd, mRvStart) << 8)) == 0) {
                return false;
            }
            return (flags & 0x7000) == 0 || (flags & (compare(mChildEnd, mRvEnd) << 12)) != 0;
        }
    }

    public interface Callback {
        int getChildStart(View view);

        int getParentStart();

        int getParentEnd();

        View getChildAt(int index);

        int getChildEnd(View view);
    }
}
