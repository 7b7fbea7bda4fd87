/*
 * Robolectric tests of EventDispatcher and DispatchTask wired to UI pieces: pagers, window menus,
 * fragment permission results, toolbar menu mode, window-layout listeners, wrapper construction
 * and popup items. rec builds a dynamic proxy for an interface that writes each call's method name
 * and arguments into log. Tests therefore assert the exact call order as one flat list. Comp is a
 * component with add and remove listener methods that addWindowLayoutListener is expected to find
 * reflectively.
 */
package app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.*;
import app.media.EventDispatcher;
import app.task.DispatchTask;
import appcompat.WindowDelegate;
import base.Dispatcher;
import com.android.internal.policy.PhoneWindow;
import com.android.internal.view.menu.MenuPresenter;
import com.google.android.gms.internal.ads.Dd;
import content.PlatformContentInfo;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.Consumer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import menu.*;
import menuhost.PopupHost;
import menupresenter.OverflowPresenter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import pager.PagerView;
import textinput.EditTextHelper;
import windowlayout.ListenerRegistration;

@RunWith(RobolectricTestRunner.class)
public class UiTest {
    Context c = RuntimeEnvironment.getApplication();
    List<Object> log = new ArrayList<>();

    /**
     * Keeps the activity and consumer passed to add, so the test can fire the consumer itself.
     */
    public static class Comp {
        public Object act;
        public Consumer c;

        public void addWindowLayoutInfoListener(Activity a, Consumer c) {
            act = a;
            this.c = c;
        }

        public void removeWindowLayoutInfoListener(Consumer c) {
        }
    }

    <T> T rec(Class<T> t) {
        return t.cast(Proxy.newProxyInstance(t.getClassLoader(), new Class[]{t}, (p, m, a) -> {
            log.add(m.getName());
            if (a != null) log.addAll(Arrays.asList(a));
            // Boolean methods return false because a null returned for a primitive result would
            // fail on unboxing; other methods return null.
            return m.getReturnType() == boolean.class ? false : null;
        }));
    }

    PagerView pager(boolean on, int page) {
        PagerView v = new PagerView(c, on);
        v.setCurrentItem(page, false);
        return v;
    }

    @Test
    public void pagerBack() {
        PagerView target = pager(true, 0);
        new EventDispatcher(0, new Dd(target)).onClick(pager(true, 3));
        // Clicking through a Dd, with an enabled pager at item 3 as the clicked view, moves the
        // enabled target from item 0 to 2.
        assertEquals(2, target.getCurrentItem());
    }

    @Test
    public void windowMenu() {
        Window w = new PhoneWindow(c);
        w.setCallback(rec(Window.Callback.class));
        MenuModel m = new MenuModel(c);
        m.addMenuPresenter(rec(MenuPresenter.class));
        EventDispatcher e = new EventDispatcher(0, new WindowDelegate(w));
        e.onCloseMenu(m, false);
        assertTrue(e.onOpenSubMenu(m));
        // Adding the presenter logs initForMenu with context and menu, closing asks the presenter
        // to close with true, and opening a submenu reports feature 108 to the window callback.
        assertEquals(List.of("initForMenu", c, m, "onCloseMenu", m, true, "onMenuOpened", 108, m), log);
    }

    @Test
    public void permissions() {
        FragmentManager fm = new FragmentManager();
        Fragment f = new Fragment();
        fm.fragmentStore.put("f", f);
        fm.launchedFragments.add(new LaunchedFragmentInfo("f", 7));
        new EventDispatcher(0, fm).onActivityResult(new TreeMap<>(Map.of("a", true, "b", false)));
        assertEquals(7, f.requestCode);
        assertArrayEquals(new String[]{"a", "b"}, f.permissions);
        // The TreeMap fixes the order a then b; the granted a maps to 0 and the denied b to -1,
        // and the request code 7 comes from the launched-fragment record.
        assertArrayEquals(new int[]{0, -1}, f.grantResults);
    }

    @Test
    public void toolbarMenuMode() {
        OverflowPresenter p = new OverflowPresenter();
        Toolbar t = new Toolbar(p, new Dispatcher(rec(MenuCallback.class)));
        FragmentMenuProvider.Owner o = new FragmentMenuProvider.Owner();
        t.menuHostHelper.menuProviders.add(new FragmentMenuProvider(o));
        MenuModel m = new MenuModel(c);
        EventDispatcher e = new EventDispatcher(0, t);
        e.onMenuModeChange(m);
        assertEquals(1, o.refreshes);
        p.showing = true;
        e.onMenuModeChange(m);
        // The first mode change refreshes the fragment menu provider once, but while the presenter
        // is showing a second change does not refresh again.
        assertEquals(1, o.refreshes);
        // Both changes still reach the MenuCallback proxy.
        assertEquals(List.of("onMenuModeChange", m, "onMenuModeChange", m), log);
        assertFalse(e.onMenuItemSelected(m, null));
    }

    @Test
    public void windowLayout() throws Exception {
        Comp k = new Comp();
        Activity a = new Activity();
        EventDispatcher e = new EventDispatcher(0, getClass().getClassLoader());
        KClass s = Reflection.getOrCreateKotlinClass(String.class);
        ListenerRegistration r = e.addWindowLayoutListener(k, s, a, log::add);
        assertSame(a, k.act);
        assertSame(k.c, r.proxy);
        assertSame(k, r.component);
        assertEquals("removeWindowLayoutInfoListener", r.method.getName());
        k.c.accept(1);
        k.c.accept("x");
        // The consumer handed to the component passes on only values of the KClass type, String
        // here, so 1 is dropped and "x" is kept.
        assertEquals(List.of("x"), log);
        // A component without the add method fails with NoSuchMethodException.
        assertThrows(NoSuchMethodException.class, () -> e.addWindowLayoutListener(new Object(), s, a, log::add));
    }

    @Test
    public void wrappers() {
        EditText t = new EditText(c);
        EventDispatcher e = new EventDispatcher(t);
        // The single-EditText constructor yields kind 12 wrapping an EditTextHelper.
        assertEquals(12, e.kind);
        assertSame(t, ((EditTextHelper) e.target).editText);
        Uri u = Uri.parse("content://a/b");
        e = new EventDispatcher(u, new ClipDescription("l", new String[]{"image/png"}), null);
        // The Uri, description and extras constructor yields kind 7, whose content info reports
        // the same Uri.
        assertEquals(7, e.kind);
        assertEquals(u, ((PlatformContentInfo) e.target).info.getContentUri());
    }

    @Test
    public void popupItem() {
        PopupMenuController pc = new PopupMenuController();
        MenuModel m = new MenuModel(c), shown = new MenuModel(c);
        // Logs each method name with the current suppressDismiss value, showing the flag was false
        // at init and true while the menu closed.
        shown.addMenuPresenter((MenuPresenter) Proxy.newProxyInstance(c.getClassLoader(), new Class[]{MenuPresenter.class},
                (p, x, a) -> log.add(x.getName() + pc.suppressDismiss) ? null : null));
        MenuItem it = m.addSubMenu("s").getItem();
        it.setOnMenuItemClickListener(log::add);
        Runnable run = new DispatchTask(new PopupEntry(shown), new MenuEntry(it), m, new PopupHost(pc), 17, true);
        run.run();
        // The run closes the shown menu with dismiss suppressed, calls the item's click listener
        // and leaves suppressDismiss false.
        assertEquals(List.of("initForMenufalse", "onCloseMenutrue", it), log);
        assertFalse(pc.suppressDismiss);
        it.setEnabled(false);
        run.run();
        // With the item disabled, the second run grows the log by one entry instead of two.
        assertEquals(4, log.size());
        MenuItem plain = m.add("p").setOnMenuItemClickListener(log::add);
        new DispatchTask(null, new MenuEntry(plain), m, new PopupHost(pc), 17, true).run();
        // With no popup entry and a plain item, nothing is logged.
        assertEquals(4, log.size());
    }

    @Test
    public void refusals() {
        PagerView off = pager(false, 5);
        new EventDispatcher(0, new Dd(off)).onClick(pager(true, 3));
        // A pager built disabled stays at item 5 when clicked.
        assertEquals(5, off.getCurrentItem());
        // With no window callback set, opening a submenu still returns true.
        assertTrue(new EventDispatcher(0, new WindowDelegate(new PhoneWindow(c))).onOpenSubMenu(new MenuModel(c)));
        FragmentManager fm = new FragmentManager();
        fm.launchedFragments.add(new LaunchedFragmentInfo("gone", 1));
        EventDispatcher e = new EventDispatcher(0, fm);
        e.onActivityResult(Map.of("a", true));
        e.onActivityResult(Map.of("a", true));
        // A launched record naming a fragment that is not in the store leads to one
        // FragmentManager log line for each of the two results.
        assertEquals(2, ShadowLog.getLogsForTag("FragmentManager").size());
    }
}
