// Stand-in for the ads SDK's rewarded interstitial loader: checks the unit id and hands the callback an ad, no network.
package com.google.android.gms.internal.ads;
import adload.LoadCallback;
import android.content.Context;
public class ud {
    final String adUnitId;
    public ud(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }
    public void c(Object requestData, LoadCallback callback) {
        Da.load(adUnitId, requestData, callback);
    }
}
