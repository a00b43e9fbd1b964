// Stand-in for appcompat's SubMenuBuilder: only the members this project's code reads.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public abstract class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder mParentMenu;
    public MenuItem mItem;
}
