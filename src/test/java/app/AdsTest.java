/*
 * Robolectric tests that drive ad-related code through EventDispatcher and DispatchTask, then
 * check the effects on the objects they were handed. Each loader's CallbackBridge appends to the
 * events list. JUnit builds a fresh test instance per method, so every test sees only its own
 * events. Cache, audio release, ad load, preload and key-check cases each build a DispatchTask
 * with a different kind number and call run on the test thread. Most results are checked as soon
 * as run returns; the audio case idles the main looper first.
 */
package app;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adbinder.PaidEventListenerStub;
import adcallback.*;
import adload.LoadCallback;
import ads.NativeAdLoader;
import adstyle.*;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.*;
import android.os.*;
import app.media.EventDispatcher;
import app.task.DispatchTask;
import bridge.CallbackBridge;
import cachepool.CacheConnection;
import com.google.android.gms.internal.ads.*;
import dao.ProgressDao;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.*;
import java.util.concurrent.*;
import managerrequest.ManagerAdRequestInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import preload.*;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Context c = RuntimeEnvironment.getApplication();
    /**
     * Receives what the CallbackBridge records: lists such as [label, 7, detail], where 7 is the
     * number each loader here is built with.
     */
    List<Object> events = new ArrayList<>();

    /**
     * Builds a native-template loader with the given background and first text style and leaves
     * the other style slots null; nativeAdTemplate expects a null slot to surface as a null style
     * on the template view.
     */
    NativeAdLoader loader(TextStyle first, ColorDrawable main) {
        return new NativeAdLoader(c, 7, new AdStyle(AdStyle.TemplateType.NATIVE, main, first, null, null, null), new CallbackBridge(events));
    }

    @Test
    public void nativeAdTemplate() {
        ColorDrawable main = new ColorDrawable(1), first = new ColorDrawable(2);
        NativeAdLoader loader = loader(new TextStyle(first, new ColorDrawable(3), new FontStyle(Typeface.MONOSPACE), 12f), main);
        NativeAd ad = new NativeAd(new NativeAd.NativeAdBinder(), "info");
        // Delivering the ad through the dispatcher binds it to the loader's template view and
        // records the loaded event with the ad's "info" text.
        new EventDispatcher(loader).onNativeAdLoaded(ad);
        com.google.android.ads.nativetemplates.TemplateView view = loader.templateView;
        assertSame(ad, view.nativeAd);
        assertSame(main, view.getBackground());
        assertSame(first, view.styles.firstBackground);
        // The text color comes out as the int 3 taken from ColorDrawable(3), not as the drawable.
        assertEquals(3, view.styles.firstTextColor);
        assertSame(Typeface.MONOSPACE, view.styles.firstTypeface);
        assertEquals(12f, view.styles.firstTextSize, 0);
        assertNull(view.styles.secondBackground);
        // Firing the listener the ad registered on its binder must add a paid event carrying 5L
        // after the loaded one.
        ad.binder.listener.onPaidEvent(5L);
        assertEquals(asList(asList("loaded", 7, "info"), asList("paid", 7, 5L)), events);
    }

    @Test
    public void nativeAdErrors() {
        EventDispatcher collected = new EventDispatcher(loader(null, null));
        ((Reference) collected.target).clear();
        collected.onNativeAdLoaded(new NativeAd(new NativeAd.NativeAdBinder(), "x"));
        assertTrue(events.isEmpty());
        // The binder here refuses the paid listener with RemoteException, yet the loaded event
        // must still be recorded and the failure only logged under the Ads tag.
        new EventDispatcher(loader(null, null)).onNativeAdLoaded(new NativeAd(new NativeAd.NativeAdBinder() {
            public void setOnPaidEventListener(PaidEventListenerStub listener) throws RemoteException {
                throw new RemoteException("gone");
            }
        }, "info"));
        assertEquals(asList(asList("loaded", 7, "info")), events);
        assertEquals("Failed to setOnPaidEventListener", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    /**
     * Runs a kind-3 task synchronously with a client wrapper, a service connection built with the
     * alternate flag and a request for key, then returns the future the task completed.
     */
    CacheReadFuture read(CacheConnection client, CacheConnection service, String key, boolean alternate) {
        CacheReadFuture future = new CacheReadFuture();
        new DispatchTask(new CacheClient(client), new CacheServiceConnection(service, alternate), new CacheRequest(key), future, 3, true).run();
        return future;
    }

    @Test
    public void adCacheRead() throws Exception {
        CacheConnection connection = new CacheConnection();
        // The single entry under "k" holds the bytes of "abc", and both connection variants must
        // stream exactly those bytes back.
        connection.entries.put("k", new CacheEntry("abc".getBytes(), true, false, true));
        for (boolean alternate : new boolean[] {true, false}) {
            CacheReadResult result = (CacheReadResult) read(connection, connection, "k", alternate).get();
            assertEquals("abc", new String(result.stream.readAllBytes()));
        }
        // Successful reads leave the connection connected, whereas in adCacheErrors each failure
        // leaves it disconnected.
        assertTrue(connection.connected);
    }

    @Test
    public void adCacheErrors() throws Exception {
        CacheConnection dead = new CacheConnection();
        // Released before any read, so a read through it must fail with DeadObjectException.
        CacheConnection.release(dead);
        // Each case pairs a key with the exception class the future must fail with: a missing key,
        // an entry with empty bytes and all flags false, and a read through the released
        // connection.
        Object[][] cases = {{"none", RuntimeException.class}, {"empty", IOException.class}, {"dead", DeadObjectException.class}};
        for (Object[] e : cases) {
            CacheConnection connection = new CacheConnection();
            connection.entries.put("empty", new CacheEntry(new byte[0], false, false, false));
            // Comparing with == works here because both sides are the same interned string
            // literal.
            CacheReadFuture future = read(connection, e[0] == "dead" ? dead : connection, (String) e[0], false);
            // handle turns the failure into its class, so get returns that class instead of
            // throwing.
            assertEquals(e[1], future.handle((v, error) -> error.getClass()).get());
            assertFalse(connection.connected);
        }
    }

    @Test
    public void kind4HandOn() {
        Fr fr = new Fr();
        zr z = new zr();
        Tn tn = new Tn();
        new DispatchTask(new ProgressDao(null, null, "owner"), fr, z, tn, 4, true).run();
        // The three objects given to a kind-4 task must reach the static Ko.taken list in argument
        // order, and nothing else may be in it.
        assertEquals(asList(fr, z, tn), Ko.taken);
    }

    List<AudioTrackConfig> told = new ArrayList<>();
    AudioTrackConfig config = new AudioTrackConfig();
    ExecutorService executor;

    /**
     * Installs a fresh single-thread executor and a pending release count in AudioSink's statics,
     * builds a 16-bit mono streaming track, then runs a kind-5 task with the track, a listener,
     * the handler and config.
     */
    AudioTrack release(int pending, Handler handler) {
        // Also kept in the executor field so tests can check whether the task shut it down.
        AudioSink.releaseExecutor = executor = Executors.newSingleThreadExecutor();
        AudioSink.pendingReleaseCount = pending;
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        new DispatchTask(track, (AudioSinkListener) told::add, handler, config, 5, true).run();
        return track;
    }

    @Test
    public void audioTrackRelease() {
        AudioTrack track = release(1, new Handler(Looper.getMainLooper()));
        // The assertions below come after the main looper is idled, so work posted to its handler
        // has already run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        // Starting from one pending release, the listener gets config, the executor is shut down
        // and AudioSink.releaseExecutor is cleared.
        assertEquals(asList(config), told);
        assertTrue(executor.isShutdown());
        assertNull(AudioSink.releaseExecutor);
    }

    @Test
    public void audioTrackReleaseOnDeadThread() throws Exception {
        HandlerThread thread = new HandlerThread("audio");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        // The thread is quit and joined before use, so the handler's looper no longer runs
        // messages.
        thread.quit();
        thread.join();
        release(2, handler);
        // Nothing reaches the listener and the MessageQueue tag stays empty.
        assertTrue(told.isEmpty() && ShadowLog.getLogsForTag("MessageQueue").isEmpty());
        // Starting from two, one release is counted off; the executor stays installed and running.
        assertEquals(1, AudioSink.pendingReleaseCount);
        assertSame(executor, AudioSink.releaseExecutor);
        assertFalse(executor.isShutdown());
    }

    /**
     * Kinds 6, 21 and 23 get the manager-specific callback types, and any other kind gets a plain
     * LoadCallback; each one collects loaded ads into ads.
     */
    LoadCallback callback(int kind, List<Object> ads) {
        switch (kind) {
            case 6: return new ManagerInterstitialCallback() { public void onAdLoaded(Object ad) { ads.add(ad); } };
            case 21: return new ManagerRewardedCallback() { public void onAdLoaded(Object ad) { ads.add(ad); } };
            case 23: return new ManagerRewardedInterstitialCallback() { public void onAdLoaded(Object ad) { ads.add(ad); } };
            default: return new LoadCallback() { public void onAdLoaded(Object ad) { ads.add(ad); } };
        }
    }

    @Test
    public void adLoads() {
        // kinds[i] is paired with labels[i], and after both runs of a kind the last ErrorReporter
        // entry must be its label.
        int[] kinds = {6, 7, 18, 21, 22, 23, 24};
        String[] labels = {"AdManagerInterstitialAd.load", "AppOpenAd.load", "InterstitialAd.load", "RewardedAd.loadAdManager",
                "RewardedAd.load", "RewardedInterstitialAdManager.load", "RewardedInterstitialAd.load"};
        for (int i = 0; i < kinds.length; i++) {
            List<Object> ads = new ArrayList<>();
            // Each kind runs once with "unit" and once with an empty unit, and only one ad is
            // expected, as [unit, req].
            for (String unit : new String[] {"unit", ""}) {
                new DispatchTask(c, unit, new ManagerAdRequestInfo("req"), callback(kinds[i], ads), kinds[i], true).run();
            }
            assertEquals(asList(asList("unit", "req")), ads);
            assertEquals(labels[i], ErrorReporter.reported.get(ErrorReporter.reported.size() - 1));
        }
    }

    @Test
    public void preloadIfMissing() {
        // Seeds the stored namespace set so that "known" counts as already present.
        c.getSharedPreferences("preload", 0).edit().putStringSet("namespaces", Set.of("known")).commit();
        PreloadController controller = new PreloadController(c);
        PreloadTarget target = new PreloadTarget();
        for (String namespace : new String[] {"known", "new"}) {
            new DispatchTask(controller, namespace, target, new Td(), 19, true).run();
        }
        // Only the unknown namespace starts a preload, and it starts with the application context.
        assertEquals(1, target.started.size());
        assertSame(c, target.started.get(0).context);
        c.getSharedPreferences("preload", 0).edit().putBoolean("disabled", true).commit();
        // With the disabled flag stored, even the unknown namespace starts nothing more.
        new DispatchTask(controller, "new", target, new Td(), 19, true).run();
        assertEquals(1, target.started.size());
    }

    @Test
    public void unusedKeys() {
        UnusedKeyChecker checker = new UnusedKeyChecker();
        new DispatchTask(checker, new Vl("els"), new ArrayDeque<>(asList("a")), new ArrayDeque<>(asList("b")), 20, true).run();
        // Each deque turns into one message naming the label given to Vl and the keys it holds.
        assertEquals(asList("Keys not bound to els: [a]", "Keys not bound of els: [b]"), checker.messages);
    }
}
