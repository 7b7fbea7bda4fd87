// Stand-in for a menu item implementation: wraps an item of a MenuModel.
package menu;

import android.view.MenuItem;

public class MenuEntry {
    public final MenuItem item;

    public MenuEntry(MenuItem item) {
        this.item = item;
    }

    public boolean isEnabled() {
        return item.isEnabled();
    }

    public boolean hasSubMenu() {
        return item.hasSubMenu();
    }
}
