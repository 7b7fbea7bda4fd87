// Stand-in for the measurement component: wires log, utils, manager and an in-process service client.
package analytics;

import android.content.Context;
import core.ComponentPart;

public class MeasurementComponent {
    public final Context context;
    public final MeasurementLog log = new MeasurementLog("Measurement");
    public final MeasurementUtils utils = new MeasurementUtils(this);
    public final MeasurementManager manager = new MeasurementManager(this);
    final ServiceClient client = new ServiceClient(this, new MeasurementServiceImpl(manager));

    public MeasurementComponent(Context context) {
        this.context = context;
    }

    public static void requireReady(ComponentPart part) {
        MeasurementManager.checkReady(part);
    }

    public static void requireLog(MeasurementLog log) {
        MeasurementManager.checkReady(log);
    }

    public ServiceClient serviceClient() {
        return client;
    }
}
