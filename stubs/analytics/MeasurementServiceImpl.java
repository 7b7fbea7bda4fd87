// Stand-in for the measurement service: answers from the manager's store.
package analytics;

import android.os.Bundle;
import app.task.DispatchTask;
import com.google.android.gms.internal.measurement.BatchMessage;
import com.google.android.gms.internal.measurement.BundleMessage;

public class MeasurementServiceImpl extends MeasurementService {
    public final MeasurementManager manager;

    public MeasurementServiceImpl(MeasurementManager manager) {
        this.manager = manager;
    }

    @Override
    public void fetchTriggerUris(AppMetadata metadata, Bundle bundle, TriggerUrisCallback callback) {
        callback.onUris(manager.store.strings("select uri from trigger_uris where app_id=?", metadata.appId));
    }

    @Override
    public void fetchUploadBatches(AppMetadata metadata, BatchRequest request, UploadBatchesCallback callback) {
        new DispatchTask(this, metadata.appId, request, callback, 8, true).run();
    }

    @Override
    public byte[] bundleEvent(EventParcel event, String appId) {
        manager.recordEvent(event, appId);
        BatchMessage batch = new BatchMessage(null);
        batch.bundles.add(new BundleMessage(event.timestamp, String.join(",", manager.store.strings("select name from raw_events where app_id=?", appId))));
        return batch.toByteArray();
    }
}
