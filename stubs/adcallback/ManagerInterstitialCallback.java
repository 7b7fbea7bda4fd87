// Stand-in for the ads SDK's ad-manager interstitial load callback.
package adcallback;
public abstract class ManagerInterstitialCallback extends adload.LoadCallback {
}
