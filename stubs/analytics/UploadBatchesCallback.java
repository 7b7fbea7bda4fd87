// Stand-in for the upload batches callback: puts the batches into the waiting reference and wakes its waiters.
package analytics;

import java.util.concurrent.atomic.AtomicReference;

public class UploadBatchesCallback implements BatchReceiver {
    final AtomicReference<Object> reference;

    public UploadBatchesCallback(ServiceClient client, AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public void onBatches(UploadBatchList batches) {
        synchronized (reference) {
            reference.set(batches.batches);
            reference.notifyAll();
        }
    }
}
