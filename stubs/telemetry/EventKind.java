// Stand-in for a telemetry event kind (a marker).
package telemetry;
public class EventKind {
}
