// Stand-in for the batch serializer: reads batch bytes into a builder, describes batches, writes event params through a Parcel.
package analytics;

import android.os.Parcel;
import com.google.android.gms.internal.ads.EventParams;
import com.google.android.gms.internal.measurement.BatchMessage;
import com.google.android.gms.internal.measurement.BundleMessage;
import com.google.android.gms.internal.measurement.InvalidMessageException;
import com.google.android.gms.internal.measurement.MessageBuilder;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class BatchSerializer {
    /**
     * Reads a count followed by that many time and UTF string pairs, then fails on leftover bytes.
     * The library's builders parse protocol buffer bytes instead.
     */
    public static Object mergeBatch(Object builder, byte[] bytes) throws InvalidMessageException {
        MessageBuilder b = (MessageBuilder) builder;
        b.checkNotBuilt();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        try {
            for (int n = in.readInt(); n > 0; n--) {
                ((BatchMessage) b.message).bundles.add(new BundleMessage(in.readLong(), in.readUTF()));
            }
            if (in.read() >= 0) {
                throw new IOException("Trailing bytes");
            }
        } catch (IOException e) {
            throw new InvalidMessageException(e);
        }
        return builder;
    }

    public String describeBatch(BatchMessage batch) {
        StringBuilder s = new StringBuilder("batch");
        for (BundleMessage b : batch.bundles) {
            s.append("\n bundle upload_time=").append(b.time).append(" data=").append(b.data);
        }
        return s.toString();
    }

    public SerializedParams serializeParams(EventParams params) {
        Parcel p = Parcel.obtain();
        p.writeString(params.appId);
        p.writeString(params.name);
        p.writeString(params.origin);
        p.writeLong(params.timestamp);
        p.writeBundle(params.params);
        byte[] data = p.marshall();
        p.recycle();
        return () -> data;
    }

    public interface SerializedParams {
        byte[] toByteArray();
    }
}
