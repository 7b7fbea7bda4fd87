// Stand-in for a telemetry event.
package logevent;
import telemetrymodel.EventHeader;
public class TelemetryEvent {
    public final Object payload;
    public EventHeader header;
    public TelemetryEvent(Object payload) {
        this.payload = payload;
    }
}
