// Stand-in for an upload batch message: a list of bundles in a small binary form (count, then time and data each); a stored batch keeps its bytes.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class m1_2 {
    public final ArrayList<o1_2> bundles = new ArrayList<>();
    final byte[] stored;

    public m1_2(byte[] stored) {
        this.stored = stored;
    }

    public static Object w() {
        return new l1_2(new m1_2(null));
    }

    public int q() {
        return bundles.size();
    }

    public o1_2 r(int index) {
        return bundles.get(index);
    }

    public void y(int index, o1_2 bundle) {
        bundles.set(index, bundle);
    }

    public byte[] a() {
        if (stored != null) {
            return stored;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeInt(q());
            for (o1_2 b : bundles) {
                out.writeLong(b.time);
                out.writeUTF(b.data);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
