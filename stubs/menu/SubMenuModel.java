// Stand-in for appcompat's sub menu builder: only the members this project's code reads.
package menu;

import android.view.MenuItem;

public abstract class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public MenuItem menuItem;
}
