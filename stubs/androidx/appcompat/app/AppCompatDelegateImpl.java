// Stand-in for appcompat's AppCompatDelegateImpl (scrambled field names): only the members this project's code reads.
package androidx.appcompat.app;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

import mode.ActionModeBase;

public class AppCompatDelegateImpl {
    public Window B;
    public ActionModeBase q0;
    public View r0;
    public PopupWindow s0;
    public Runnable t0;
    public ViewPropertyAnimatorCompat u0;
    public View x0;

    public void C() {
    }
}
