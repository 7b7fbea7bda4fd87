// Stand-in for the ads SDK's parcel helper: writes a cache request, reads a parcelable.
package com.google.android.gms.internal.ads;
import android.os.Parcel;
import android.os.Parcelable;
public class b6_2 {
    public static void c(Parcel parcel, O6 value) {
        parcel.writeString(value.key);
    }
    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
