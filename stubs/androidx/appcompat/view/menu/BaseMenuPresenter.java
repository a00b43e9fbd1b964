// Stand-in for appcompat's BaseMenuPresenter: only the members this project's code reads.
package androidx.appcompat.view.menu;

public class BaseMenuPresenter {
    public MenuPresenter.Callback mCallback;
    public MenuBuilder mMenu;
}
