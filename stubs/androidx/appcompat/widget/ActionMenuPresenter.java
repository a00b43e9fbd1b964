// Stand-in for appcompat's ActionMenuPresenter: only the members this project's code reads.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.BaseMenuPresenter;

public class ActionMenuPresenter extends BaseMenuPresenter {
}
