// Stand-in for a fragment manager's menu provider: its owner refreshes the menu.
package androidx.fragment.app;

import menuhost.MenuListener;

public class M_2 implements MenuListener {
    public final Owner a;

    public M_2(Owner owner) {
        a = owner;
    }

    public static class Owner {
        public int refreshes;

        public void t() {
            refreshes++;
        }
    }
}
