// Stand-in for the compat toolbar: its menu view's overflow presenter, menu host listeners and dispatcher.
package androidx.appcompat.widget;

import base.Dispatcher;
import java.util.concurrent.CopyOnWriteArrayList;
import menuhost.MenuListener;
import menupresenter.OverflowPresenter;

/**
 * Unlike appcompat's Toolbar, a ViewGroup built from a Context, this is a plain holder.
 */
public class Toolbar {
    public final MenuView menuView;
    public final MenuHostHelper menuHostHelper = new MenuHostHelper();
    public final Dispatcher menuBuilderCallback;

    public Toolbar(OverflowPresenter presenter, Dispatcher dispatcher) {
        menuView = new MenuView(presenter);
        menuBuilderCallback = dispatcher;
    }

    public static class MenuView {
        public final OverflowPresenter presenter;

        MenuView(OverflowPresenter presenter) {
            this.presenter = presenter;
        }
    }

    public static class MenuHostHelper {
        public final CopyOnWriteArrayList<MenuListener> menuProviders = new CopyOnWriteArrayList<>();
    }
}
