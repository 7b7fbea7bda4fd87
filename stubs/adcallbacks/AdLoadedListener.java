// Stand-in for the ads SDK's native ad loaded listener.
package adcallbacks;
public interface AdLoadedListener {
    void onNativeAdLoaded(com.google.android.gms.internal.ads.NativeAd nativeAd);
}
