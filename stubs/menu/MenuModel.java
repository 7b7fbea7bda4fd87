// Stand-in for the support menu builder: the platform MenuBuilder, performing an entry's item.
package menu;

import android.content.Context;
import com.android.internal.view.menu.MenuBuilder;
import com.android.internal.view.menu.MenuPresenter;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }

    public void performAction(MenuEntry item, Object presenter, int flags) {
        performItemAction(item.item, (MenuPresenter) presenter, flags);
    }
}
