// Stand-in for an appcompat internal class (scrambled name; a menu presenter): only the members this project's code reads.
package androidx.appcompat.widget;

import menu.MenuHandlerBase;

public class l_2 extends MenuHandlerBase {
}
