// Stand-in for appcompat's menu builder (an android.view.Menu): only the members this project's code calls.
package menu;

import android.view.Menu;

public abstract class MenuModel implements Menu {
    public MenuModel k() {
        return this;
    }

    public void c(boolean allMenusAreClosing) {
    }
}
