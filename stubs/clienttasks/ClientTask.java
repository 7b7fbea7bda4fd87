// Stand-in for a service client task: answers the app's recorded event names for an origin into a reference or a listener.
package clienttasks;

import analytics.AppMetadata;
import analytics.MeasurementComponent;
import analytics.ServiceClient;
import android.os.Bundle;
import com.google.android.gms.internal.measurement.ResultListener;
import java.util.concurrent.atomic.AtomicReference;

public class ClientTask implements Runnable {
    final ServiceClient client;
    final String origin;
    final AppMetadata metadata;
    AtomicReference<Object> reference;
    ResultListener listener;

    public ClientTask(ServiceClient client, AtomicReference reference, String appId, String origin, AppMetadata metadata, int kind, boolean flag) {
        this(client, origin, metadata);
        this.reference = reference;
    }

    public ClientTask(ServiceClient client, String appId, String origin, AppMetadata metadata, ResultListener listener, int kind, boolean flag) {
        this(client, origin, metadata);
        this.listener = listener;
    }

    ClientTask(ServiceClient client, String origin, AppMetadata metadata) {
        this.client = client;
        this.origin = origin;
        this.metadata = metadata;
    }

    @Override
    public void run() {
        Bundle result = new Bundle();
        result.putStringArrayList("events", ((MeasurementComponent) client.component).manager.store.strings(
                "select name from raw_events where app_id=? and origin=?", metadata.appId, origin));
        if (listener != null) {
            listener.onResult(result);
            return;
        }
        synchronized (reference) {
            reference.set(result);
            reference.notifyAll();
        }
    }
}
