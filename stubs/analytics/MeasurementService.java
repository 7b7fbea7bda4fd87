// Stand-in for the measurement service interface, called in process.
package analytics;

import android.os.Bundle;
import android.os.RemoteException;

public abstract class MeasurementService {
    public abstract void fetchTriggerUris(AppMetadata metadata, Bundle bundle, TriggerUrisCallback callback) throws RemoteException;

    public abstract void fetchUploadBatches(AppMetadata metadata, BatchRequest request, UploadBatchesCallback callback) throws RemoteException;

    public abstract byte[] bundleEvent(EventParcel event, String appId) throws RemoteException;
}
