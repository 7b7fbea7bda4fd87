// Stand-in for a cascading popup's entry: the menu it shows.
package menu;

public class PopupEntry {
    public final MenuModel menu;

    public PopupEntry(MenuModel menu) {
        this.menu = menu;
    }
}
