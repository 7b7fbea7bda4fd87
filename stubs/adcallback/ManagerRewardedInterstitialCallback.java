// Stand-in for the ads SDK's ad-manager rewarded interstitial load callback.
package adcallback;
public abstract class ManagerRewardedInterstitialCallback extends adload.LoadCallback {
}
