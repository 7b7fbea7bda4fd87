// Stand-in for a menu presenter's callback: told when a menu closes or a submenu opens.
package menu;

public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
