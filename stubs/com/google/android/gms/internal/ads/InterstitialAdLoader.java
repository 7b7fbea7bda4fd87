// Stand-in for the ads SDK's interstitial loader: checks the unit id and hands the callback an ad, no network.
package com.google.android.gms.internal.ads;
import adload.LoadCallback;
import android.content.Context;
import android.text.TextUtils;
import java.util.Arrays;
public class InterstitialAdLoader {
    final String adUnitId;
    public InterstitialAdLoader(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }
    public void load(Object requestData, LoadCallback callback) {
        loadAd(adUnitId, requestData, callback);
    }
    static void loadAd(String adUnitId, Object requestData, LoadCallback callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            throw new IllegalStateException("The ad unit ID must not be empty.");
        }
        callback.onAdLoaded(Arrays.asList(adUnitId, requestData));
    }
}
