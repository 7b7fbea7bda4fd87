// Stand-in for the measurement manager: owns the store, serializer and flag config; records events.
package analytics;

import android.content.ContentValues;
import core.ComponentPart;
import java.time.Clock;
import java.util.HashMap;
import java.util.Map;

public class MeasurementManager {
    public final MeasurementStore store;
    public final BatchSerializer serializer = new BatchSerializer();
    final MeasurementComponent component;
    final Config config = new Config();

    public MeasurementManager(MeasurementComponent component) {
        this.component = component;
        store = new MeasurementStore(component, this);
    }

    public static void checkReady(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void checkStarted() {
        checkReady(store);
    }

    public ComponentPart scheduler() {
        return store;
    }

    public void prepareStorage() {
        store.database();
    }

    public boolean isDestinationAvailable(String appId, String url) {
        return store.queryLong("select count(*) from backoff where app_id=? and url=? and until>?", new String[]{appId, url, "" + System.currentTimeMillis()}, 0) == 0;
    }

    public MeasurementLog log() {
        return component.log;
    }

    public Object clock() {
        return Clock.systemUTC();
    }

    public MeasurementUtils utils() {
        return component.utils;
    }

    public void recordEvent(EventParcel event, String appId) {
        ContentValues v = new ContentValues();
        v.put("app_id", appId);
        v.put("name", event.name);
        v.put("origin", event.origin);
        v.put("timestamp", event.timestamp);
        store.database().insert("raw_events", null, v);
    }

    public Config config() {
        return config;
    }

    public static class Config {
        public final Map<Flags.Flag, Object> values = new HashMap<>();

        public boolean isEnabled(Object appId, Flags.Flag flag) {
            return (Boolean) flag.get(values.get(flag));
        }
    }
}
