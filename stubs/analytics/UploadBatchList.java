// Stand-in for a list of upload batches.
package analytics;

import java.util.ArrayList;

public class UploadBatchList {
    public final ArrayList<UploadBatch> batches;

    public UploadBatchList(ArrayList<UploadBatch> batches) {
        this.batches = batches;
    }
}
