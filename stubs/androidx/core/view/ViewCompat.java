// Stand-in for androidx.core's ViewCompat: only the members this project's code uses.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> weakMap = new WeakHashMap<>();

    private ViewCompat() {
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        synchronized (weakMap) {
            ViewPropertyAnimatorCompat animation = weakMap.get(view);
            if (animation == null) {
                animation = new ViewPropertyAnimatorCompat(view);
                weakMap.put(view, animation);
            }
            return animation;
        }
    }
}
