// Stand-in for an upload batch parcel handed to the client.
package analytics;

import android.os.Bundle;

public class UploadBatch {
    public final long rowId, creationMillis;
    public final String url;
    public final Bundle headers;
    public final int destinationCode;
    public byte[] batchBytes;
    public String batchText;

    public UploadBatch(long rowId, byte[] batchBytes, String url, Bundle headers, int destinationCode, long creationMillis, String text) {
        this.rowId = rowId;
        this.batchBytes = batchBytes;
        this.url = url;
        this.headers = headers;
        this.destinationCode = destinationCode;
        this.creationMillis = creationMillis;
        this.batchText = text;
    }
}
