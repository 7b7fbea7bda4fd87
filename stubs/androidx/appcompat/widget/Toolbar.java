// Stand-in for the compat toolbar: its menu view's overflow presenter, menu host listeners and dispatcher.
package androidx.appcompat.widget;

import base.Dispatcher;
import java.util.concurrent.CopyOnWriteArrayList;
import menuhost.MenuListener;
import menupresenter.OverflowPresenter;

public class Toolbar {
    public final MenuView x;
    public final Host g0 = new Host();
    public final Dispatcher o0;

    public Toolbar(OverflowPresenter presenter, Dispatcher dispatcher) {
        x = new MenuView(presenter);
        o0 = dispatcher;
    }

    public static class MenuView {
        public final OverflowPresenter Q;

        MenuView(OverflowPresenter presenter) {
            Q = presenter;
        }
    }

    public static class Host {
        public final Object b = new CopyOnWriteArrayList<MenuListener>();
    }
}
