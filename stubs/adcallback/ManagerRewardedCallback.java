// Stand-in for the ads SDK's ad-manager rewarded load callback.
package adcallback;
public abstract class ManagerRewardedCallback extends adload.LoadCallback {
}
