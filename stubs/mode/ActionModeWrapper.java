// Stand-in for appcompat's SupportActionModeWrapper: a framework ActionMode around a support action mode (not served: no title, menu or view).
package mode;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public class ActionModeWrapper extends ActionMode {
    public final Context context;
    public final ActionModeBase wrapped;

    public ActionModeWrapper(Context context, ActionModeBase wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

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
}
