/*
 * Robolectric tests of EventDispatcher built with various kinds and targets, each test covering
 * one role: picker config stack, component and instance providers, task completion, file paths,
 * network type, registry, cached settings and product lists. The shared d has kind 4, and several
 * tests reassign its target before calling the method under test.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.*;
import app.media.*;
import appcore.AppHandle;
import base.Dispatcher;
import crashsettings.FileStore;
import di.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import sessions.SessionRegistry;
import storage.*;
import store.Registry;
import support.ProductEntry;
import tasks.TaskCompletion;
import util.Holder;

@RunWith(RobolectricTestRunner.class)
public class MiscTest {
    Application app = RuntimeEnvironment.getApplication();
    EventDispatcher d = new EventDispatcher(4, false);

    @Test
    public void pickerConfigStack() {
        EventDispatcher d = EventDispatcher.getInstance();
        assertSame(d, EventDispatcher.getInstance());
        LinkedList stack = (LinkedList) d.target;
        stack.clear();
        ShadowBuild.setSupported64BitAbis(new String[0]);
        ImagePickerConfig c = d.getCurrentConfig();
        // With an empty stack and no 64-bit ABIs, getCurrentConfig builds a fresh low-memory
        // config on every call, with max selection 1 and JPEG quality 60, and does not push it
        // onto the stack.
        assertTrue(c.lowMemory && stack.isEmpty() && c != d.getCurrentConfig());
        assertEquals(1, c.maxSelection);
        assertEquals(60, c.jpegQuality);
        ShadowBuild.setSupported64BitAbis(new String[] {"x86_64"});
        ImagePickerConfig n = new ImagePickerConfig();
        assertFalse(n.lowMemory);
        stack.add(c);
        stack.add(n);
        // With a 64-bit ABI a new config is not low-memory, and once configs are stacked the last
        // one added is current.
        assertSame(n, d.getCurrentConfig());
        assertSame(n.pickedFiles, n.getPickedFiles());
    }

    @Test
    public void applicationComponent() {
        assertSame(app, ((ApplicationComponent) new EventDispatcher(3, new ApplicationSource(app)).create()).application);
    }

    @Test
    public void instanceProvider() {
        assertSame(d, new EventDispatcher(9, d).get());
        AppHandle a = new AppHandle();
        SessionRegistry r = (SessionRegistry) new EventDispatcher(1, new Holder(a)).get();
        assertSame(a, r.app);
        assertSame(r, new EventDispatcher(1, new Holder(a)).get());
        // Kind 1 gives a SessionRegistry tied to the held AppHandle: the same handle returns the
        // same registry, and a different handle returns another.
        assertNotSame(r, new EventDispatcher(1, new Holder(new AppHandle())).get());
    }

    @Test
    public void taskCompletion() {
        EventDispatcher d = new EventDispatcher(22);
        // The kind-22 dispatcher wraps a Dispatcher whose target is the TaskCompletion, and
        // complete() finishes it with a null result.
        TaskCompletion t = (TaskCompletion) ((Dispatcher) d.target).target;
        assertFalse(t.complete);
        d.complete();
        assertTrue(t.complete && t.result == null);
    }

    @Test
    public void filePath() {
        d.target = new StorageContext(new StoragePaths(new File("/b")));
        // The name is joined to the base directory with the platform separator.
        assertEquals("/b" + File.separator + "n", d.buildFilePath("n"));
    }

    @Test
    public void networkType() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager s = shadowOf(cm);
        d.target = cm;
        // Indexes 0 to 4 use transports 0 to 4 alone; index 5 has null capabilities and gives
        // none; index 6 has transports 4 and 1 and reads wifi.
        String[] names = "mobile wifi bluetooth ethernet vpn none wifi mobile mobile mobile wifi wifi bluetooth ethernet vpn none none none".split(" ");
        int[] types = {0, 4, 5, 1, 6, 7, 9, 17, 8, 1};
        for (int i = 0; i < names.length; i++) {
            // From index 7 the legacy info type decides while the capabilities hold only transport
            // 6: 0, 4 and 5 read mobile, 1 and 6 wifi, 7 bluetooth, 9 ethernet, 17 vpn and 8 none.
            // Index 16 is disconnected and index 17 has no info, so both read none, and the
            // ternary never reads types[10].
            if (i > 6) s.setActiveNetworkInfo(i > 16 ? null : ShadowNetworkInfo.newInstance(null, types[i - 7], 0, true, i < 16));
            NetworkCapabilities c = ShadowNetworkCapabilities.newInstance();
            shadowOf(c).addTransportType(i < 5 ? i : i == 6 ? 4 : 6);
            if (i == 6) shadowOf(c).addTransportType(1);
            s.setNetworkCapabilities(cm.getActiveNetwork(), i == 5 ? null : c);
            assertEquals(names[i], d.getNetworkType());
        }
    }

    @Test
    public void registry() {
        Registry r = d.getRegistry();
        // The registry has kind 7, and the same instance comes back on each call.
        assertEquals(7, r.kind);
        assertSame(r, d.getRegistry());
    }

    @Test
    public void cachedSettings() throws Exception {
        d = new EventDispatcher(new FileStore(app.getFilesDir()));
        assertNull(d.readCachedSettings());
        Files.writeString(new File(app.getFilesDir(), "com.crashlytics.settings.json").toPath(), "{\"a\":\"é\"}");
        // With no settings file the read gives null; once the file holds JSON, its UTF-8 text is
        // parsed.
        assertEquals("é", d.readCachedSettings().getString("a"));
    }

    @Test
    public void cachedSettingsBad() throws Exception {
        d = new EventDispatcher(new FileStore(app.getFilesDir()));
        // The dispatcher's target is the settings file itself, and unparsable contents also read
        // as null.
        Files.writeString(((File) d.target).toPath(), "{bad");
        assertNull(d.readCachedSettings());
    }

    @Test
    public void productList() {
        ArrayList l = new ArrayList(List.of(new ProductEntry("subs"), new ProductEntry("play_pass_subs")));
        d.setProducts(l);
        List t = (List) d.target;
        l.clear();
        assertEquals(2, t.size());
        // setProducts keeps its own unmodifiable copy, so clearing the source leaves two entries,
        // and clearing the copy throws.
        assertThrows(UnsupportedOperationException.class, t::clear);
    }

    @Test
    public void productListEmptyOrMixed() {
        assertThrows(IllegalArgumentException.class, () -> d.setProducts(new ArrayList()));
        ArrayList l = new ArrayList(List.of(new ProductEntry("subs"), new ProductEntry("inapp")));
        // An empty list and a list mixing subs with inapp are both refused, while subs with
        // play_pass_subs is accepted.
        assertThrows(IllegalArgumentException.class, () -> d.setProducts(l));
    }
}
