// Stand-in for a telemetry event header.
package telemetrymodel;
import telemetry.FrozenList;
public class EventHeader {
    public String appName, appVersion, moduleVersion, source, instanceId;
    public FrozenList languages;
    public Boolean enabled;
    public int level;
    public Object buildInfo;
}
