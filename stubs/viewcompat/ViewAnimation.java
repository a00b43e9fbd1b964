// Stand-in for androidx's ViewPropertyAnimatorCompat: drives the view's own animator.
package viewcompat;

import android.view.View;

import androidx.appcompat.app.o_2;

import java.lang.ref.WeakReference;

public class ViewAnimation {
    public final WeakReference<View> view;
    public o_2 listener;

    public ViewAnimation(View view) {
        this.view = new WeakReference<>(view);
    }

    public ViewAnimation alpha(float value) {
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

    public ViewAnimation setListener(o_2 listener) {
        this.listener = listener;
        return this;
    }
}
