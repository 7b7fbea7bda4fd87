// Stand-in for the measurement store: an in-memory SQLite database of events, default params, queued batches, trigger URIs and backoffs.
package analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import com.google.android.gms.internal.ads.EventParams;
import core.ComponentPart;
import java.util.ArrayList;
import java.util.List;

public class MeasurementStore extends ComponentPart {
    public final MeasurementManager manager;
    SQLiteDatabase db;

    public MeasurementStore(MeasurementComponent component, MeasurementManager manager) {
        super(component);
        this.manager = manager;
    }

    public SQLiteDatabase database() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            for (String t : new String[]{"default_event_params(app_id text primary key, parameters blob)",
                    "raw_events(app_id, name, origin, timestamp integer, defaults blob)",
                    "queue(app_id, url, headers, payload blob, destination integer, retry_count integer, last_upload integer, created integer)",
                    "trigger_uris(app_id, uri)", "backoff(app_id, url, until integer)"}) {
                db.execSQL("create table " + t);
            }
        }
        return db;
    }

    public List<QueuedBatch> loadQueuedBatches(String appId, BatchRequest request, Integer limit) {
        List<QueuedBatch> batches = new ArrayList<>();
        try (Cursor c = database().rawQuery("select rowid, * from queue where app_id=? and destination=? order by rowid limit ?", new String[]{appId, "" + request.destination, "" + limit})) {
            while (c.moveToNext()) {
                batches.add(new QueuedBatch(c));
            }
        }
        return batches;
    }

    public long queryLong(String sql, String[] args, long defaultValue) {
        try (Cursor c = database().rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getLong(0) : defaultValue;
        }
    }

    public ArrayList<String> strings(String sql, String... args) {
        ArrayList<String> values = new ArrayList<>();
        try (Cursor c = database().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                values.add(c.getString(0));
            }
        }
        return values;
    }

    public void backfillDefaultParams(String appId, long since, Object extra, Bundle bundle) {
        byte[] data = manager.serializer.serializeParams(new EventParams((MeasurementComponent) component, "", appId, "dep", 0, 0, bundle)).toByteArray();
        database().execSQL("update raw_events set defaults=? where app_id=? and timestamp>=?", new Object[]{data, appId, since});
    }
}
