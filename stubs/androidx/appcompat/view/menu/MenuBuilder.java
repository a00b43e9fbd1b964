// Stand-in for appcompat's MenuBuilder (an android.view.Menu): only the members this project's code calls.
package androidx.appcompat.view.menu;

import android.view.Menu;

public abstract class MenuBuilder implements Menu {
    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
    }
}
