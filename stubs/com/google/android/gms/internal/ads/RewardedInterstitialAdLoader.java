// Stand-in for the ads SDK's rewarded interstitial loader: checks the unit id and hands the callback an ad, no network.
package com.google.android.gms.internal.ads;
import adload.LoadCallback;
import android.content.Context;
public class RewardedInterstitialAdLoader {
    final String adUnitId;
    public RewardedInterstitialAdLoader(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }
    public void load(Object requestData, LoadCallback callback) {
        InterstitialAdLoader.loadAd(adUnitId, requestData, callback);
    }
}
