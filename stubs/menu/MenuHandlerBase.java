// Stand-in for appcompat's base menu presenter: only the members this project's code reads.
package menu;

public class MenuHandlerBase {
    public MenuCallback callback;
    public MenuModel menu;
}
