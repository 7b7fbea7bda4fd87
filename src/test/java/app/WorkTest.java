/*
 * Runs DispatchTask synchronously under Robolectric with two sets of arguments: one sends a
 * telemetry event through a TelemetryLogger, the other writes work progress through a
 * ProgressUpdater into an in-memory work database. The telemetry tests read the header on the
 * event after the run, including the fallback values used when module info or its version is
 * missing. The progress tests seed WorkSpec rows, run the task, and then inspect the WorkProgress
 * table, the result and the warning log.
 */
package app;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import androidx.work.impl.WorkDatabase_Impl;
import app.task.DispatchTask;
import future.SettableResult;
import java.util.*;
import jobs.ProgressUpdater;
import logevent.TelemetryEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import payload.EventPayload;
import telemetry.*;
import telemetrymodel.EventHeader;
import worklog.WorkData;

@RunWith(RobolectricTestRunner.class)
public class WorkTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own database;
     * SQLiteDatabase.create opens a memory-backed one that is gone once closed.
     */
    WorkDatabase_Impl db = new WorkDatabase_Impl(SQLiteDatabase.create(null));

    @After
    public void close() {
        db.db.close();
    }

    /**
     * Wraps the module info in a payload and runs the task. It then checks that this exact event
     * object was the last one the logger's sink received, and returns the event's header as it
     * stands after the run.
     */
    EventHeader send(TelemetryLogger lg, ModuleInfo m) {
        TelemetryEvent ev = new TelemetryEvent(new EventPayload(m));
        new DispatchTask(lg, ev, new EventKind(), "src").run();
        assertSame(ev, lg.sink.sent.get(lg.sink.sent.size() - 1));
        return ev.header;
    }

    @Test
    public void telemetryEvent() {
        // Clears the static cache so the language list must be built during this send; the
        // assertSame below then ties the header's list to the new cache entry.
        TelemetryLogger.cachedLanguages = null;
        TelemetryLogger lg = new TelemetryLogger("app", "1.2", "bi", null);
        EventHeader h = send(lg, new ModuleInfo("3"));
        // Fields are joined with spaces so one assertion covers them all; level 10 and enabled
        // true are not among the constructor arguments.
        assertEquals("app 1.2 3 src 10 bi true", h.appName + " " + h.appVersion + " " + h.moduleVersion + " " + h.source + " " + h.level + " " + h.buildInfo + " " + h.enabled);
        // The expected list is the system locale tags split on commas, in order.
        assertEquals(Arrays.asList(Resources.getSystem().getConfiguration().getLocales().toLanguageTags().split(",")), h.languages);
        assertSame(TelemetryLogger.cachedLanguages, h.languages);
        assertNotNull(h.instanceId);
        assertEquals(lg.instanceIdSource.fetch(), h.instanceId);
    }

    @Test
    public void telemetryFallbacks() {
        TelemetryLogger lg = new TelemetryLogger("a", "1", null, "over");
        // Concatenation evaluates left to right, so the null-module send runs first. Its instance
        // id falls back to the logger's fourth argument, "over". A module whose version is the
        // empty string reports NA.
        assertEquals("over NA", send(lg, null).instanceId + " " + send(lg, new ModuleInfo("")).moduleVersion);
        assertEquals("NA", send(lg, null).moduleVersion);
    }

    /**
     * nameUUIDFromBytes is deterministic, so the same id always gives the same work id. A null
     * state skips the WorkSpec insert. The checks below require the task to complete the result
     * and leave no transaction open, whether it succeeded or failed.
     */
    SettableResult progress(String id, Integer state) {
        UUID u = UUID.nameUUIDFromBytes(id.getBytes());
        if (state != null) db.db.execSQL("INSERT INTO WorkSpec VALUES(?,?)", new Object[]{u.toString(), state});
        SettableResult r = new SettableResult();
        new DispatchTask(u, new WorkData(Map.of("p", 50)), r, new ProgressUpdater(db), 2, true).run();
        assertTrue(r.done);
        assertFalse(db.db.inTransaction());
        return r;
    }

    long rows() {
        // Counts progress rows for all work ids together.
        return DatabaseUtils.queryNumEntries(db.db, "WorkProgress");
    }

    @Test
    public void workProgress() {
        assertNull(progress("a", 2).error);
        // The progress map is stored as JSON text.
        assertEquals("{\"p\":50}", DatabaseUtils.stringForQuery(db.db, "SELECT progress FROM WorkProgress", null));
        assertEquals(1, rows());
    }

    @Test
    public void workProgressNotStored() {
        // A spec in state 1 gives no error, yet no row is stored and a warning is logged under the
        // updater's tag.
        assertNull(progress("b", 1).error);
        assertTrue(ShadowLog.getLogsForTag(ProgressUpdater.TAG).stream().anyMatch(l -> l.type == Log.WARN));
        // With no WorkSpec row at all, the result fails with IllegalStateException instead.
        assertTrue(progress("c", null).error instanceof IllegalStateException);
        assertEquals(0, rows());
    }
}
