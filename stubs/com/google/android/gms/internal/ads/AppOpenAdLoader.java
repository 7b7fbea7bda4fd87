// Stand-in for the ads SDK's app-open loader: checks the unit id and hands the callback an ad, no network.
package com.google.android.gms.internal.ads;
import adload.LoadCallback;
import android.content.Context;
public class AppOpenAdLoader {
    final String adUnitId;
    final Object requestData;
    final LoadCallback callback;
    public AppOpenAdLoader(Context context, String adUnitId, Object requestData, LoadCallback callback) {
        this.adUnitId = adUnitId;
        this.requestData = requestData;
        this.callback = callback;
    }
    public void load() {
        InterstitialAdLoader.loadAd(adUnitId, requestData, callback);
    }
}
