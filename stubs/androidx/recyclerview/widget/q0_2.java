// Stand-in for RecyclerView's ViewBoundsCheck.Callback (scrambled name): only the members this project's code calls.
package androidx.recyclerview.widget;

import android.view.View;

public interface q0_2 {
    int a(View child);

    int b();

    int c();

    View d(int index);

    int e(View child);
}
