// Stand-in for a telemetry event payload.
package payload;
import telemetry.EventKind;
public class EventPayload {
    public EventKind kind;
    public final Object module;
    public EventPayload(Object module) {
        this.module = module;
    }
}
