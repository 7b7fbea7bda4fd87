// Stand-in for the compat window delegate: a window, and closing a menu it shows.
package appcompat;

import android.view.Window;
import menu.MenuModel;

public class WindowDelegate {
    public final Window window;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public void closeMenu(MenuModel menu) {
        menu.close();
    }
}
