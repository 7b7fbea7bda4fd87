/*
 * Robolectric tests of a measurement component backed by SQLite. Each test writes rows straight
 * into the component's store with SQL, runs a DispatchTask or manager call, and checks what
 * listeners, receivers or the store hold afterwards. queue inserts an upload row whose payload is
 * normally a serialized BatchMessage, and parse reads such bytes back. The ref, got and out fields
 * catch results, and ShadowLog's Measurement tag is searched for logged failures.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.*;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.*;
import app.task.DispatchTask;
import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import jobs.ManagerHandle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    Application app = RuntimeEnvironment.getApplication();
    String id = app.getPackageName();
    /**
     * Every helper and test goes through this one component: the manager's store for SQL and the
     * service client's implementation for tasks.
     */
    MeasurementComponent c = new MeasurementComponent(app);
    MeasurementManager m = c.manager;
    MeasurementServiceImpl impl = (MeasurementServiceImpl) c.serviceClient().service;
    AppMetadata md = new AppMetadata(id, 100);
    AtomicReference<Object> ref = new AtomicReference<>();
    List<Bundle> got = new ArrayList<>();
    /**
     * Collects each result bundle; tests read either the byte array under "r" or the "events"
     * list.
     */
    ResultListener listener = got::add;
    List<UploadBatch> out = new ArrayList<>();
    BatchReceiver receiver = l -> out.addAll(l.batches);

    void sql(String sql, Object... args) {
        m.store.database().execSQL(sql, args);
    }

    long count(String where) {
        return m.store.queryLong("select count(*) from " + where, null, -1);
    }

    /**
     * Inserts one queued upload for this app with the header text h=v; retries and lastUpload feed
     * the skipping rules that queuedBatchesSkipped exercises.
     */
    void queue(String url, Object payload, int retries, long lastUpload) {
        sql("insert into queue values(?,?,'h=v',?,1,?,?,5)", id, url, payload, retries, lastUpload);
    }

    /**
     * Serializes a batch holding one bundle with time 1 and the given data, in the byte form that
     * parse reads back.
     */
    byte[] batch(String data) {
        BatchMessage b = new BatchMessage(null);
        b.bundles.add(new BundleMessage(1, data));
        return b.toByteArray();
    }

    BatchMessage parse(byte[] bytes) throws InvalidMessageException {
        return (BatchMessage) ((MessageBuilder) BatchSerializer.mergeBatch(BatchMessage.newBuilder(), bytes)).message;
    }

    /**
     * Asks the service implementation, with a task of the given kind, for this app's batches and
     * hands them to r.
     */
    void send(int kind, BatchReceiver r) {
        new DispatchTask(impl, id, new BatchRequest(1), r, kind, true).run();
    }

    /**
     * Each part must appear as a substring of the joined Measurement log text, and the part itself
     * is the failure message.
     */
    void assertLogged(String... parts) {
        String logs = ShadowLog.getLogsForTag("Measurement").toString();
        for (String p : parts) {
            assertTrue(p, logs.contains(p));
        }
    }

    @Test
    public void queuedBatchesToClient() throws Exception {
        queue("u1", batch("e1"), 0, 0);
        // The row already retried twice is still returned, so out holds both.
        queue("u2", batch("e2"), 2, 0);
        ShadowLog.setLoggable("Measurement", 2);
        send(8, receiver);
        assertEquals(2, out.size());
        UploadBatch u = out.get(0);
        assertEquals("u1", u.url);
        assertEquals("v", u.headers.getString("h"));
        BundleMessage b = parse(u.batchBytes).getBundle(0);
        // The bundle was built with time 1, so a time above 1 shows it was restamped on the way
        // out; the text form carries data=e1.
        assertTrue(b.time > 1 && b.data.equals("e1") && u.batchText.contains("data=e1"));
    }

    @Test
    public void queuedBatchesSkipped() {
        queue("u1", batch("x"), 0, 0);
        // A backoff row for u1 that expires at Long.MAX_VALUE keeps it out.
        sql("insert into backoff values(?,'u1',?)", id, Long.MAX_VALUE);
        queue("u2", batch("x"), 9, 0);
        queue("u3", batch("x"), 1, System.currentTimeMillis());
        // u2 has 9 retries, u3 was uploaded just now and u4's one-byte payload fails to parse, so
        // none of the four rows is returned.
        queue("u4", new byte[] {1}, 0, 0);
        send(8, receiver);
        assertTrue(out.isEmpty());
        // Two of the skips log a next retry message.
        assertEquals(2, ShadowLog.getLogsForTag("Measurement").stream().filter(i -> i.msg.contains("next retry")).count());
        // A receiver that throws RemoteException must be caught and logged as a failure to return
        // upload batches.
        send(8, l -> {
            throw new RemoteException();
        });
        assertLogged("backoff. appId, rowId, url [" + id + ", 1, u1]", ", 2, 0]", "Failed to parse queued batch", "Failed to return upload batches");
    }

    @Test
    public void bundleViaDynamite() throws Exception {
        AppMeasurementDynamiteService s = new AppMeasurementDynamiteService(c);
        EventParcel e = c.utils.createEvent("ev", null, "app", 7, false);
        PackageInfo p = new PackageInfo();
        p.packageName = "com.google.android.gms";
        // The package is installed after each run, so the first run sees none and each later run
        // sees the previous version: no package, then 12450999, then 12451000.
        for (int v = 12450999; v < 12451002; v++) {
            new DispatchTask(s, listener, e, id).run();
            p.setLongVersionCode(v);
            shadowOf(app.getPackageManager()).installPackage(p);
        }
        // The runs with no package and with 12450999 give empty bytes; only the run seeing
        // 12451000 returns a batch holding "ev".
        assertEquals(0, got.get(0).getByteArray("r").length + got.get(1).getByteArray("r").length);
        assertEquals("ev", parse(got.get(2).getByteArray("r")).getBundle(0).data);
    }

    @Test
    public void defaultEventParams() {
        m.recordEvent(new EventParcel("_i", null, "a", 150), id);
        Bundle b = new Bundle();
        b.putString("k", "v");
        new DispatchTask(impl, b, id, md).run();
        new DispatchTask(impl, b, id, md).run();
        // Setting the same parameters twice leaves one stored row, and exactly one raw event links
        // to it through its defaults column.
        assertEquals(1, count("default_event_params"));
        assertEquals(1, count("raw_events r join default_event_params d on r.defaults = d.parameters"));
    }

    @Test
    public void defaultParamsClearedOrKept() {
        m.recordEvent(new EventParcel("_i", null, "a", 150), id);
        m.recordEvent(new EventParcel("e", null, "a", 150), id);
        Bundle b = new Bundle();
        b.putString("k", "v");
        new DispatchTask(impl, b, id, md).run();
        // With the extra "e" event also recorded, no raw event gets a defaults value.
        assertEquals(0, count("raw_events where defaults is not null"));
        new DispatchTask(impl, new Bundle(), id, md).run();
        // An empty bundle deletes the stored parameters while clearEmptyDefaultParams keeps its
        // default.
        assertEquals(0, count("default_event_params"));
        m.config().values.put(Flags.clearEmptyDefaultParams, false);
        new DispatchTask(impl, new Bundle(), id, md).run();
        // With the flag turned off, the same empty bundle is stored as a row instead.
        assertEquals(1, count("default_event_params"));
    }

    @Test
    public void clientTasks() {
        m.recordEvent(new EventParcel("ev", null, "auto", 1), id);
        new DispatchTask(new MeasurementHost(c), ref, id, "auto").run();
        new DispatchTask(new AppMeasurementDynamiteService(c), listener, id, "auto", 12).run();
        // Both the host filling an AtomicReference and the dynamite service calling a listener
        // must return the recorded "ev" for origin "auto".
        assertEquals(List.of("ev"), ((Bundle) ref.get()).getStringArrayList("events"));
        assertEquals(List.of("ev"), got.get(0).getStringArrayList("events"));
    }

    @Test
    public void triggerUris() {
        sql("insert into trigger_uris values(?,'t')", id);
        // The kind-14 task returns the stored trigger URI list through ref.
        new DispatchTask(c.serviceClient(), ref, md, new Bundle(), 14, true).run();
        assertEquals(List.of("t"), ref.get());
    }

    @Test
    public void uploadBatchesRequest() {
        queue("u1", batch("e1"), 0, 0);
        // The kind-15 task returns the queued uploads through ref, first u1.
        new DispatchTask(c.serviceClient(), ref, md, new BatchRequest(1), 15, true).run();
        assertEquals("u1", ((List<UploadBatch>) ref.get()).get(0).url);
    }

    @Test
    public void sendAppEvent() {
        new DispatchTask(new ManagerHandle(m), id, "ev", new Bundle()).run();
        // The manager handle records the event with origin auto, which is what the count query
        // matches.
        assertEquals(1, m.store.queryLong("select count(*) from raw_events where app_id=? and name='ev' and origin='auto'", new String[] {id}, 0));
    }

    @Test
    public void serviceUnconnectedOrFailing() {
        MeasurementService failing = new MeasurementService() {
            public void fetchTriggerUris(AppMetadata a, Bundle b, TriggerUrisCallback t) throws RemoteException {
                throw new RemoteException();
            }

            public void fetchUploadBatches(AppMetadata a, BatchRequest r, UploadBatchesCallback u) throws RemoteException {
                throw new RemoteException();
            }

            public byte[] bundleEvent(EventParcel e, String s) throws RemoteException {
                throw new RemoteException();
            }
        };
        // The same three calls run once with no service and once with a service whose three
        // overridden methods throw RemoteException.
        for (MeasurementService service : new MeasurementService[] {null, failing}) {
            ServiceClient s = new ServiceClient(c, service);
            new DispatchTask(s, new EventParcel("e", null, "a", 1), id, listener, 13).run();
            new DispatchTask(s, ref, md, new Bundle(), 14, true).run();
            new DispatchTask(s, ref, md, new BatchRequest(1), 15, true).run();
        }
        // Only the bundle calls reach the listener, one per pass and with no bytes, while the URI
        // and batch calls leave ref null.
        assertTrue(got.size() == 2 && got.get(0).getByteArray("r") == null && got.get(1).getByteArray("r") == null);
        assertNull(ref.get());
        // Each failure leaves its own log line: "not connected" for the null service, "remote" for
        // the throwing one.
        assertLogged("Discarding data", "the service to bundle", "URIs; not connected", "URIs; remote", "batches; not connected", "batches; remote");
    }
}
