// Stand-in for an upload batch message: a list of bundles in a small binary form (count, then time and data each); a stored batch keeps its bytes.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class BatchMessage {
    public final ArrayList<BundleMessage> bundles = new ArrayList<>();
    final byte[] stored;

    public BatchMessage(byte[] stored) {
        this.stored = stored;
    }

    public static Object newBuilder() {
        return new BatchMessageBuilder(new BatchMessage(null));
    }

    public int getBundleCount() {
        return bundles.size();
    }

    public BundleMessage getBundle(int index) {
        return bundles.get(index);
    }

    public void setBundle(int index, BundleMessage bundle) {
        bundles.set(index, bundle);
    }

    public byte[] toByteArray() {
        if (stored != null) {
            return stored;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeInt(getBundleCount());
            for (BundleMessage b : bundles) {
                out.writeLong(b.time);
                out.writeUTF(b.data);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
