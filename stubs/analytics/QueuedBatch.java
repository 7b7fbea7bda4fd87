// Stand-in for a queued upload batch: one row of the store's queue (headers kept as key=value lines).
package analytics;

import android.database.Cursor;
import com.google.android.gms.internal.measurement.BatchMessage;
import java.util.HashMap;
import java.util.Map;

public class QueuedBatch {
    public final long rowId, lastUploadMillis, creationMillis;
    public final String url;
    public final int retryCount;
    public final Map<String, String> headers = new HashMap<>();
    public final BatchMessage payload;
    public final Destination destinationType;

    QueuedBatch(Cursor c) {
        rowId = c.getLong(0);
        url = c.getString(2);
        for (String h : String.valueOf(c.getString(3)).split("\n")) {
            String[] kv = h.split("=", 2);
            if (kv.length == 2) {
                headers.put(kv[0], kv[1]);
            }
        }
        payload = new BatchMessage(c.getBlob(4));
        destinationType = new Destination(c.getInt(5));
        retryCount = c.getInt(6);
        lastUploadMillis = c.getLong(7);
        creationMillis = c.getLong(8);
    }

    public static class Destination {
        public final int code;

        Destination(int code) {
            this.code = code;
        }
    }
}
