/*
 * Robolectric tests of EventDispatcher acting as method-channel handler, flag mapper, event logger
 * and parameter store. call wraps a kind and target in a dispatcher and sends it a
 * MethodInvocation. reply appends each success value, error text or notImplemented marker to got,
 * so tests compare got against the exact sequence expected. The other tests build dispatchers
 * directly and check the target's state.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.os.Bundle;
import android.view.*;
import apierror.ErrorInfo;
import app.media.EventDispatcher;
import channel.ReplyHandler;
import cursor.CursorController;
import io.flutter.plugin.editing.SpellCheckPlugin;
import java.util.*;
import measurement.*;
import methodchannel.MethodInvocation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import processtext.ProcessTextPlugin;
import spellcheck.SpellCheckChannel;
import support.ProcessTextHandler;
import util.Holder;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final List<Object> got = new ArrayList<>();
    /**
     * Error replies are flattened to "code message details", so a null details value shows as the
     * text null.
     */
    final ReplyHandler reply = new ReplyHandler() {
        public void success(Object r) { got.add(r); }
        public void error(String c, String m, Object d) { got.add(c + " " + m + " " + d); }
        public void notImplemented() { got.add("notImplemented"); }
    };

    void call(int kind, Object target, String method, Object args) {
        new EventDispatcher(kind, target).onMethodCall(new MethodInvocation(method, args), reply);
    }

    @Test
    public void flagState() {
        EventDispatcher d = EventDispatcher.forCode("-");
        // The code "-" maps to kind 16 with DENIED as its target.
        assertEquals(16, d.kind);
        assertEquals(FlagState.DENIED, d.target);
    }

    @Test
    public void otherCodes() {
        for (String c : Arrays.asList(null, "", "+-", "x")) {
            // Null, empty, "+-" and "x" all fall back to UNINITIALIZED.
            assertEquals(FlagState.UNINITIALIZED, EventDispatcher.forCode(c).target);
        }
    }

    @Test
    public void clientError() {
        EventLogger l = new EventLogger();
        EventDispatcher d = new EventDispatcher(0, l);
        Bundle b = new Bundle();
        d.onEvent("", "e", b);
        // An empty origin is logged as an "_err" event from "auto" carrying the same bundle.
        assertEquals(List.of("auto", "_err", b), List.of(l.events.get(0)).subList(0, 3));
        // The origin "app" is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> d.onEvent("app", "e", b));
    }

    @Test
    public void savedParameters() {
        MeasurementService s = new MeasurementService(ctx);
        EventDispatcher d = new EventDispatcher(0, s);
        Bundle b = new Bundle();
        b.putString("a", "1");
        long t = System.currentTimeMillis();
        d.saveParameters("", b);
        // Saving under an empty origin stores "auto?a=1" and stamps savedAt with the current time.
        assertEquals("auto?a=1", s.preferences.prefs.getString("saved_parameters", null));
        assertTrue(s.preferences.savedAt.get() >= t);
        assertFalse(d.isSavedParametersExpired());
        s.preferences.savedAt.set(t - 5000);
        s.config.values.put(Flags.savedParametersTtl, 1000L);
        // With savedAt 5000 ms in the past and a 1000 ms TTL, the saved parameters count as
        // expired.
        assertTrue(d.isSavedParametersExpired());
    }

    @Test
    public void savesNothing() {
        MeasurementService s = new MeasurementService(ctx);
        EventDispatcher d = new EventDispatcher(0, s);
        Bundle b = new Bundle();
        d.saveParameters("", b);
        s.preferences.prefs.edit().putBoolean("measurement_enabled", false).commit();
        b.putString("a", "1");
        d.saveParameters("", b);
        // Neither the empty bundle nor the filled one saved after measurement was disabled leaves
        // saved parameters behind.
        assertFalse(d.hasSavedParameters());
    }

    @Test
    public void errorReply() {
        new EventDispatcher(0, reply).onError(new ErrorInfo(7, "bad"));
        // Code 7 and message "bad" reach error() with null details, which gives "7 bad null".
        assertEquals(List.of("7 bad null"), got);
    }

    @Test
    public void cursor() {
        View v = new View(ctx);
        // The "click" kind must set the system hand pointer icon on the view and reply true.
        call(27, new Holder(new CursorController(v)), "activateSystemCursor", new HashMap<>(Map.of("kind", "click")));
        assertEquals(PointerIcon.getSystemIcon(ctx, PointerIcon.TYPE_HAND), v.getPointerIcon());
        assertEquals(List.of(true), got);
    }

    @Test
    public void processText() throws Exception {
        PackageManager pm = ctx.getPackageManager();
        ComponentName c = new ComponentName("p", "p.Up");
        shadowOf(pm).addActivityIfNotPresent(c).nonLocalizedLabel = "Upper";
        // Registers one activity labelled Upper that answers PROCESS_TEXT for plain text, so
        // queryTextActions replies with the map p.Up to Upper.
        shadowOf(pm).addIntentFilterForActivity(c, new IntentFilter(Intent.ACTION_PROCESS_TEXT, "text/plain"));
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ProcessTextPlugin p = new ProcessTextPlugin(pm, a);
        call(28, new ProcessTextHandler(p), "ProcessText.queryTextActions", null);
        // The arguments are the activity name, the text and the read-only flag, and they end up in
        // the started intent.
        call(28, new ProcessTextHandler(p), "ProcessText.processTextAction", new ArrayList<>(List.of("p.Up", "hi", true)));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("p.Up", i.getComponent().getClassName());
        assertEquals("hi", i.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertTrue(i.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false));
        // The activity result's text "HI" becomes the second reply, after the query's map.
        p.onActivityResult(new Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, "HI"));
        assertEquals(List.of(Map.of("p.Up", "Upper"), "HI"), got);
    }

    @Test
    public void spellCheck() {
        call(0, new SpellCheckChannel(new SpellCheckPlugin(Set.of("hello", "world"))), "SpellCheck.initiateSpellCheck", new ArrayList<>(List.of("en", "Hello wrld")));
        // In "Hello wrld" only "wrld", from index 6 to 10, is reported; "Hello" is accepted
        // against the lower-case "hello".
        assertEquals(List.of(List.of(Map.of("start", 6, "end", 10))), got);
    }

    @Test
    public void channelErrors() {
        HashMap<String, String> args = new HashMap<>(Map.of("kind", "nope"));
        Holder c = new Holder(new CursorController(new View(ctx)));
        // An unknown cursor kind yields an error reply naming it.
        call(27, c, "activateSystemCursor", args);
        call(27, c, "other", args);
        // Neither an unknown method on the cursor channel nor a Holder with no controller adds a
        // reply, so six calls give four entries.
        call(27, new Holder(null), "activateSystemCursor", args);
        ProcessTextHandler h = new ProcessTextHandler(new ProcessTextPlugin(ctx.getPackageManager(), null));
        // Without an activity, the process-text call replies with an error naming the action.
        call(28, h, "ProcessText.processTextAction", new ArrayList<>(List.of("x", "t", false)));
        call(28, h, "other", null);
        call(0, new SpellCheckChannel(new SpellCheckPlugin(Set.of())), "other", null);
        assertEquals(List.of("error Error when setting cursors: Unknown cursor kind nope null",
                "error No activity or action x null", "notImplemented", "notImplemented"), got);
    }
}
