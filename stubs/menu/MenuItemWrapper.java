// Stand-in for androidx's SupportMenu interface: a Menu.
package menu;

import android.view.Menu;

public interface MenuItemWrapper extends Menu {
}
