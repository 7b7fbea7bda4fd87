// Stand-in for the trigger URIs callback: puts the URIs into the waiting reference and wakes its waiters.
package analytics;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class TriggerUrisCallback {
    final AtomicReference<Object> reference;

    public TriggerUrisCallback(ServiceClient client, AtomicReference reference) {
        this.reference = reference;
    }

    public void onUris(List<String> uris) {
        synchronized (reference) {
            reference.set(uris);
            reference.notifyAll();
        }
    }
}
