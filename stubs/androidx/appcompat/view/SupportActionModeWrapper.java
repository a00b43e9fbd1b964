// Stand-in for appcompat's SupportActionModeWrapper: a framework ActionMode around a support action mode (not served: no title, menu or view), and its CallbackWrapper.
package androidx.appcompat.view;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.collection.SimpleArrayMap;

public class SupportActionModeWrapper extends android.view.ActionMode {
    public final Context context;
    public final ActionMode wrapped;

    public SupportActionModeWrapper(Context context, ActionMode wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

    /**
     * Setters here ignore their arguments and getters return null, where appcompat passes each
     * call to the wrapped support mode.
     */
    @Override
    public void setTitle(CharSequence title) {
    }

    @Override
    public void setTitle(int resId) {
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
    }

    @Override
    public void setSubtitle(int resId) {
    }

    @Override
    public void setCustomView(View view) {
    }

    @Override
    public void invalidate() {
    }

    @Override
    public void finish() {
    }

    @Override
    public Menu getMenu() {
        return null;
    }

    @Override
    public CharSequence getTitle() {
        return null;
    }

    @Override
    public CharSequence getSubtitle() {
        return null;
    }

    @Override
    public View getCustomView() {
        return null;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return null;
    }

    public static class CallbackWrapper {
        public final android.view.ActionMode.Callback mWrappedCallback;
        public final Context mContext;
        public final SimpleArrayMap<Menu, Menu> mMenus = new SimpleArrayMap<>();

        public CallbackWrapper(Context context, android.view.ActionMode.Callback supportCallback) {
            this.mContext = context;
            this.mWrappedCallback = supportCallback;
        }

        /**
         * This always makes a new wrapper, where appcompat reuses one already made for the same
         * mode.
         */
        public SupportActionModeWrapper getActionModeWrapper(ActionMode mode) {
            return new SupportActionModeWrapper(mContext, mode);
        }
    }
}
