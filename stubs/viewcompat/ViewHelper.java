// Stand-in for androidx's ViewCompat: only the members this project's code uses.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<View, ViewAnimation> weakMap = new WeakHashMap<>();

    private ViewHelper() {
    }

    public static ViewAnimation animate(View view) {
        synchronized (weakMap) {
            ViewAnimation animation = weakMap.get(view);
            if (animation == null) {
                animation = new ViewAnimation(view);
                weakMap.put(view, animation);
            }
            return animation;
        }
    }
}
