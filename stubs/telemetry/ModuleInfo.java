// Stand-in for a telemetry module descriptor.
package telemetry;
public class ModuleInfo {
    public final String version;
    public ModuleInfo(String version) {
        this.version = version;
    }
}
