// Stand-in for the measurement service client: holds the in-process service (null when unconnected) and runs tasks on it.
package analytics;

import core.ComponentPart;

public class ServiceClient extends ComponentPart {
    public final MeasurementService service;
    public long lastUsedMillis;

    public ServiceClient(MeasurementComponent component, MeasurementService service) {
        super(component);
        this.service = service;
    }

    public void onServiceUsed() {
        lastUsedMillis = System.currentTimeMillis();
    }

    public void runOnConnection(Runnable task) {
        if (service != null) {
            task.run();
        } else {
            ((MeasurementComponent) component).log.warning.log("Not connected to service; task dropped");
        }
    }

    public AppMetadata appMetadata(boolean flag) {
        return new AppMetadata(((MeasurementComponent) component).context.getPackageName(), 0);
    }
}
