// Stand-in for the telemetry logger: app details, instance ids, a sink keeping events.
package telemetry;
import java.util.ArrayList;
import java.util.UUID;
import logevent.TelemetryEvent;
public class TelemetryLogger {
    public static FrozenList cachedLanguages;
    public final String appName, appVersion;
    public final Object buildInfo;
    public final OptionalValue instanceIdOverride;
    public final IdSource instanceIdSource = new IdSource();
    public final EventSink sink = new EventSink();
    public TelemetryLogger(String appName, String appVersion, Object buildInfo, String instanceIdOverride) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.buildInfo = buildInfo;
        this.instanceIdOverride = new OptionalValue(instanceIdOverride);
    }
    public static class OptionalValue {
        final Object value;
        OptionalValue(Object value) {
            this.value = value;
        }
        public boolean isPresent() {
            return value != null;
        }
        public Object value() {
            return value;
        }
    }
    public static class IdSource {
        String id;
        public String fetch() {
            return id == null ? id = UUID.randomUUID().toString() : id;
        }
    }
    public static class EventSink {
        public final ArrayList<TelemetryEvent> sent = new ArrayList<>();
        public void send(TelemetryEvent event) {
            sent.add(event);
        }
    }
}
