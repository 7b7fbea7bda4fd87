// Stand-in for the receiver of queued upload batches.
package analytics;

import android.os.RemoteException;

public interface BatchReceiver {
    void onBatches(UploadBatchList batches) throws RemoteException;
}
