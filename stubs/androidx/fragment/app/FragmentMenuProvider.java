// Stand-in for a fragment manager's menu provider: its owner refreshes the menu.
package androidx.fragment.app;

import menuhost.MenuListener;

public class FragmentMenuProvider implements MenuListener {
    public final Owner owner;

    public FragmentMenuProvider(Owner owner) {
        this.owner = owner;
    }

    public static class Owner {
        public int refreshes;

        public void refreshMenu() {
            refreshes++;
        }
    }
}
