// Stand-in for the ads SDK's rewarded loader: checks the unit id and hands the callback an ad, no network.
package com.google.android.gms.internal.ads;
import adload.LoadCallback;
import android.content.Context;
public class RewardedAdLoader {
    final String adUnitId;
    public RewardedAdLoader(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }
    public void load(Object requestData, LoadCallback callback) {
        InterstitialAdLoader.loadAd(adUnitId, requestData, callback);
    }
}
