// Stand-in for the ads SDK's parcel helper: writes a cache request, reads a parcelable.
package com.google.android.gms.internal.ads;
import android.os.Parcel;
import android.os.Parcelable;
public class ParcelHelper {
    public static void write(Parcel parcel, CacheRequest value) {
        parcel.writeString(value.key);
    }
    public static Parcelable read(Parcel parcel, Parcelable.Creator creator) {
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
