// Stand-in for appcompat's AppCompatDelegateImpl: only the members this project's code reads or calls (C keeps its scrambled name).
package androidx.appcompat.app;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class AppCompatDelegateImpl {
    public Window mWindow;
    public ActionMode mActionMode;
    public View mActionModeView;
    public PopupWindow mActionModePopup;
    public Runnable mShowActionModePopup;
    public ViewPropertyAnimatorCompat mFadeAnim;
    public View mSubDecor;

    public void C() {
    }

    public void checkCloseActionMenu(MenuBuilder menu) {
    }
}
