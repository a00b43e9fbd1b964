// Stand-in for an appcompat internal class (scrambled name; the app compat delegate): only the members this project's code calls.
package androidx.appcompat.app;

import android.view.Window;

import menu.MenuModel;

public class a0_2 {
    public Window B;

    public void n(MenuModel menu) {
    }
}
