// Stand-in for the ads cache service entry: its contents (none if missing) and flags.
package com.google.android.gms.internal.ads;
import android.os.Parcel;
import android.os.Parcelable;
public class CacheEntry implements Parcelable {
    public static final Creator<CacheEntry> CREATOR = new Creator<CacheEntry>() {
        public CacheEntry createFromParcel(Parcel in) {
            return new CacheEntry(in.createByteArray(), in.readBoolean(), in.readBoolean(), in.readBoolean());
        }
        public CacheEntry[] newArray(int size) {
            return new CacheEntry[size];
        }
    };
    final byte[] contents;
    final boolean immediate, pending;
    public final boolean synced;
    public final long size;
    public CacheEntry(byte[] contents, boolean synced, boolean immediate, boolean pending) {
        this.contents = contents;
        this.synced = synced;
        this.immediate = immediate;
        this.pending = pending;
        size = contents == null ? 0 : contents.length;
    }
    public boolean hasContents() {
        return contents != null;
    }
    public Object getContents() {
        return contents;
    }
    public boolean isImmediate() {
        return immediate;
    }
    public boolean isPending() {
        return pending;
    }
    public int describeContents() {
        return 0;
    }
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(contents);
        out.writeBoolean(synced);
        out.writeBoolean(immediate);
        out.writeBoolean(pending);
    }
}
