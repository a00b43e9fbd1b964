// Stand-in for androidx.core's ViewPropertyAnimatorCompat: drives the view's own animator.
package androidx.core.view;

import android.view.View;

import androidx.appcompat.app.o_2;

import java.lang.ref.WeakReference;

public class ViewPropertyAnimatorCompat {
    public final WeakReference<View> view;
    public o_2 listener;

    public ViewPropertyAnimatorCompat(View view) {
        this.view = new WeakReference<>(view);
    }

    public ViewPropertyAnimatorCompat alpha(float value) {
        View target = view.get();
        if (target != null) {
            target.animate().alpha(value);
        }
        return this;
    }

    public void cancel() {
        View target = view.get();
        if (target != null) {
            target.animate().cancel();
        }
    }

    public ViewPropertyAnimatorCompat setListener(o_2 listener) {
        this.listener = listener;
        return this;
    }
}
