// Stand-in for the ads cache service entry: its contents (none if missing) and flags.
package com.google.android.gms.internal.ads;
import android.os.Parcel;
import android.os.Parcelable;
public class L6 implements Parcelable {
    public static final Creator<L6> CREATOR = new Creator<L6>() {
        public L6 createFromParcel(Parcel in) {
            return new L6(in.createByteArray(), in.readBoolean(), in.readBoolean(), in.readBoolean());
        }
        public L6[] newArray(int size) {
            return new L6[size];
        }
    };
    final byte[] contents;
    final boolean immediate, pending;
    public final boolean y;
    public final long A;
    public L6(byte[] contents, boolean synced, boolean immediate, boolean pending) {
        this.contents = contents;
        y = synced;
        this.immediate = immediate;
        this.pending = pending;
        A = contents == null ? 0 : contents.length;
    }
    public boolean f() {
        return contents != null;
    }
    public Object d() {
        return contents;
    }
    public boolean i() {
        return immediate;
    }
    public boolean g() {
        return pending;
    }
    public int describeContents() {
        return 0;
    }
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(contents);
        out.writeBoolean(y);
        out.writeBoolean(immediate);
        out.writeBoolean(pending);
    }
}
