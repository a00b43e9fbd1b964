// Stand-in for appcompat's SupportActionModeWrapper.CallbackWrapper: only the members this project's code uses.
package wrapper;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;

import androidx.collection.SimpleArrayMap;

import mode.ActionModeBase;
import mode.ActionModeWrapper;

public class ActionModeCallbackWrapper {
    public final ActionMode.Callback wrappedCallback;
    public final Context context;
    public final SimpleArrayMap<Menu, Menu> menus = new SimpleArrayMap<>();

    public ActionModeCallbackWrapper(Context context, ActionMode.Callback wrappedCallback) {
        this.context = context;
        this.wrappedCallback = wrappedCallback;
    }

    public ActionModeWrapper getActionModeWrapper(ActionModeBase actionMode) {
        return new ActionModeWrapper(context, actionMode);
    }
}
